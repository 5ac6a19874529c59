package playlog;

import android.util.Log;

import java.util.Locale;

/** Stand-in for Play Core's internal logger: writes to android.util.Log under tag "PlayCore". */
public final class PlayLogger {
    private static final String TAG = "PlayCore";
    public final String prefix;

    public PlayLogger(String prefix) {
        this.prefix = prefix;
    }

    public static String format(String prefix, String message, Object[] args) {
        String text = args.length > 0 ? String.format(Locale.US, message, args) : message;
        return prefix + " : " + text;
    }

    public void info(String message, Object... args) {
        Log.i(TAG, format(prefix, message, args));
    }

    public void error(String message) {
        Log.e(TAG, format(prefix, message, new Object[0]));
    }
}
