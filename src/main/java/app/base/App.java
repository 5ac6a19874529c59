/*
 * Keeps the process's Application as a static context for code that has none, and registers the
 * notification channel the persistent notification uses.
 */
package app.base;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.dzboot.ovpn.R;

/** The application: keeps its context for the preferences and creates the notification channel. */
public class App extends Application {
    public static Context instance;
    /** True in layouts that show the servers list beside the connect screen; the phone layout has none. */
    public static boolean hasServersPane;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any activity or service is created, so they can read it; it is null only
        // before this runs.
        instance = this;
        // Channels exist only from API 26. Low importance posts without sound, and repeating this
        // at every start keeps a single channel under that id.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel("persistent_notif",
                    getString(R.string.txt_notif_title), NotificationManager.IMPORTANCE_LOW);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }
}
