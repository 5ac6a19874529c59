/*
 * Builds the status text and hint for the VPN connection, and shows or cancels a persistent
 * notification. Both text methods return a fixed resource string when no server is chosen;
 * otherwise they pick a string by the ordinal of ConnectionLevel. The notification methods share
 * id 6, so cancelling removes what showPersistentNotification posted.
 */
package app.consent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dzboot.ovpn.data.models.Server;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import app.strings.StringDecoder;
import app.status.ConnectionLevel;
import app.util.LocaleUtils;

public abstract class ServerStatusHelper {
    /**
     * A null server gives the same string as ordinal 0, before the status is looked at.
     */
    public static @NonNull String getStatusText(@NonNull Context ctx, @NonNull ConnectionLevel status, @Nullable Server server, long duration) {
        Intrinsics.checkNotNullParameter(ctx, "context");
        Intrinsics.checkNotNullParameter(status, "status");
        String string;
        if (server == null) {
            string = ctx.getString(2131886503);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        }
        switch (status.ordinal()) {
            case 0:
                string = ctx.getString(2131886503);
                break;
            case 1:
                // Premium users and a zero duration get a plain string; others see the elapsed
                // time. For 3725000 ms: sec 3725, min 62, hr 1, formatted as 01:02:05. Hours are
                // not wrapped, so 100 hours prints as 100.
                if (PurchaseManager.Companion.getInstance().premium || duration == 0) {
                    string = ctx.getString(2131886627);
                    break;
                } else {
                    long sec = duration / 1000;
                    long min = sec / 60;
                    long hr = min / 60;

                    string = ctx.getString(
                        2131886228,
                        String.format(Locale.getDefault(), "%02d:%02d:%02d",
                            hr, min % 60, sec % 60
                        )
                    );
                }
                break;
            case 6:
                string = ctx.getString(2131886493);
                break;
            // Every other ordinal names the server's country in the app's chosen language.
            default:
                Prefs.INSTANCE.getClass();

                string = ctx.getString(
                    2131886200,
                    LocaleUtils.getCountryName(Prefs.getLanguage(), server.getCountryCode())
                );
                break;
        }
        Intrinsics.checkNotNull(string);
        return string;
    }

    public static @NonNull String getStatusHint(@NonNull Context ctx, @NonNull ConnectionLevel status, @Nullable Server server) {
        Intrinsics.checkNotNullParameter(ctx, "context");
        Intrinsics.checkNotNullParameter(status, "status");
        String string;
        if (server == null) {
            string = ctx.getString(2131886567);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        }
        switch (status.ordinal()) {
            // Only ordinals 1 and 6 differ; all others share the no-server hint.
            case 1:
                Prefs.INSTANCE.getClass();

                string = ctx.getString(
                    2131886198,
                    LocaleUtils.getCountryName(Prefs.getLanguage(), server.getCountryCode())
                );
                break;
            case 6:
                string = ctx.getString(2131886568);
                break;
            default:
                string = ctx.getString(2131886567);
                break;
        }
        Intrinsics.checkNotNull(string);
        return string;
    }

    /**
     * Shows the persistent notification, or cancels it when it is disabled in the preferences.
     *
     * @param clazz Class to launch when notification is clicked
     */
    public static void showPersistentNotification(@NonNull Context context, @NonNull Class<?> clazz) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(clazz, "clazz");

        Prefs.INSTANCE.getClass();

        SharedPreferences sharedPreferences = Prefs.getPreferences();

        // The switch defaults to on, so the notification shows while the preference has never been
        // set.
        if (!sharedPreferences.getBoolean(StringDecoder.decode(-58131658212599L), true)) {
            // Notification disabled: cancel it
            NotificationManagerCompat.from(context).cancel(6);
            return;
        }
        // Intent to launch the given class when notification is clicked
        Intent intent = new Intent(context, clazz);
        // Request code 0 is fixed, so repeated calls for the same class reuse one pending intent,
        // which FLAG_UPDATE_CURRENT refreshes.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, pendingIntentFlags);

        // Build the actual notification
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "persistent_notif");
        builder.setContentTitle(context.getString(2131886494));
        builder.setContentText(context.getString(2131886493));
        builder.setSmallIcon(2131165378);
        // Tap action
        builder.setContentIntent(pendingIntent);
        // Ongoing, so the user can't swipe it away.
        builder.setOngoing(true);

        NotificationManagerCompat.from(context).notify(6, builder.build());
    }

    /** Cancels the persistent notification; a failure to reach the notification service is only logged. */
    public static void cancelNotifSafe(@NonNull Context context) {
        try {
            // Any RuntimeException is logged and swallowed, so callers never see it.
            NotificationManagerCompat.from(context).cancel(6);
        } catch (RuntimeException e) {
            logging.AppLog.INSTANCE.logError(e);
        }
    }

    /** Intent flags: FLAG_UPDATE_CURRENT, plus FLAG_IMMUTABLE on API 23+. */
    public static final int pendingIntentFlags =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
            ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
            : PendingIntent.FLAG_UPDATE_CURRENT;
}
