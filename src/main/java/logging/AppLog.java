/*
 * Single logger writing to Android's log under one fixed tag: debug and log write at debug level,
 * and logError and logException write at error level with the stack trace.
 */
package logging;

import android.util.Log;

/** The app's log; INSTANCE, instance and logger are the one logger under the names callers use. */
public final class AppLog {
    public static final AppLog INSTANCE = new AppLog();
    public static final AppLog instance = INSTANCE;
    public static final AppLog logger = INSTANCE;
    private static final String TAG = "App";

    private AppLog() {
    }

    public static void debug(String message) {
        INSTANCE.log(message);
    }

    public void log(String message) {
        Log.d(TAG, message);
    }

    public void logError(Throwable error) {
        // A null message is logged as the text null.
        Log.e(TAG, String.valueOf(error.getMessage()), error);
    }

    public void logException(Throwable error) {
        logError(error);
    }
}
