package X2;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for UMP's main-thread handler holder. */
public final class A_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());

    private A_2() {
    }
}
