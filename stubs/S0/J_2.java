package S0;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Stand-in for UMP's consent request runner: a application, b store, c form loader, d executor (main thread, later). */
public final class J_2 {
    public final Application a;
    public final X2.e_2 b;
    public final X2.l_2 c;
    public final Executor d;

    public J_2(Application a, X2.e_2 b, X2.l_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
        d = new Handler(Looper.getMainLooper())::post;
    }
}
