package starter;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

/** AndroidX's ContextCompat.startForegroundService under the name the connect screen writes. */
public final class ServiceStarter {
    private ServiceStarter() {
    }

    public static void startForegroundService(Context context, Intent intent) {
        ContextCompat.startForegroundService(context, intent);
    }
}
