package playcore;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import playlog.PlayLogger;
import tasks.PlayTaskSource;

/** Stand-in for Play Core's service client: its pending tasks, connect count and request handler. */
public final class PlayCoreClient {
    public final Object lock = new Object();
    public final List<PlayTaskSource> pendingTasks = new ArrayList<>();
    public final AtomicInteger connectCount = new AtomicInteger();
    public final PlayLogger logger = new PlayLogger("PlayCoreClient");
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Handler handler() {
        return handler;
    }
}
