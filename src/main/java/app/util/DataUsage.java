/*
 * Formats byte counts for display and opens the system's data usage screen.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.provider.Settings;

/** The app's byte-count text and the system's data-usage settings. */
public final class DataUsage {
    private DataUsage() {
    }

    /** A byte count as text, e.g. 1536 gives "1.5 kB". */
    public static String formatBytes(long bytes, Resources resources) {
        String[] units = {"B", "kB", "MB", "GB", "TB"};
        double value = bytes;
        int unit = 0;
        // Divides by 1024 until the value is under 1024 or the unit is TB, so 1024⁵ bytes gives
        // "1024.0 TB". Negative counts stay in bytes: -5 gives "-5 B".
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // The first of the configuration's locales sets the decimal mark, so 1536 bytes reads "1,5
        // kB" under a German locale.
        return String.format(resources.getConfiguration().getLocales().get(0), unit == 0 ? "%.0f %s" : "%.1f %s",
                value, units[unit]);
    }

    public static void openSettings(Context context) {
        context.startActivity(new Intent(Settings.ACTION_DATA_USAGE_SETTINGS));
    }
}
