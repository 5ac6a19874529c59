package R7;

import android.util.Log;

/** Stand-in for Timber's Forest (field a): a(msg) is d, c(t, msg) is e; both hand on to android.util.Log. */
public final class d_2 {
    /**
     * Calls here always log, unlike Timber, which logs only through planted trees.
     */
    public static final d_2 a = new d_2();
    private static final String TAG = "App";

    private d_2() {
    }

    public void a(String message) {
        Log.d(TAG, message);
    }

    public void c(Throwable throwable, String message) {
        Log.e(TAG, message, throwable);
    }
}
