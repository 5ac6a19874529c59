package f3;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Stand-in for gms Tasks' TaskExecutors.MAIN_THREAD (field a): runs each command on the main looper. */
public final class i_2 implements Executor {
    public static final i_2 a = new i_2();

    private final Handler handler = new Handler(Looper.getMainLooper());

    private i_2() {
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
