/*
 * Runs a countdown on the main looper's handler. start fixes endTime from elapsedRealtime and
 * posts a first tick at once. Each tick then either calls onTick and posts the next tick a second
 * later, or calls onExpired once no time is left. Every callback runs on the main thread.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A free session's countdown: ticks each second from message 1 until endTime, then expires.
 * totalTime is the session's length with its extensions.
 */
public final class TimerState {
    public static final int TICK = 1;
    public long duration;
    public long totalTime;
    public long endTime;
    public boolean expired;
    public boolean stopped = true;
    public final Handler handler;
    private final Runnable onTick;
    private final Runnable onExpired;

    public TimerState(long duration, Runnable onTick, Runnable onExpired) {
        this.duration = duration;
        this.totalTime = duration;
        this.onTick = onTick;
        this.onExpired = onExpired;
        this.handler = new Handler(Looper.getMainLooper(), message -> {
            tick();
            return true;
        });
    }

    public void start() {
        endTime = SystemClock.elapsedRealtime() + duration;
        // start resets totalTime to duration, so extensions added before a restart are dropped.
        totalTime = duration;
        expired = false;
        stopped = false;
        handler.sendMessage(handler.obtainMessage(TICK));
    }

    public void stop() {
        stopped = true;
        handler.removeMessages(TICK);
    }

    public long remaining() {
        return Math.max(0, endTime - SystemClock.elapsedRealtime());
    }

    private void tick() {
        // Clearing pending ticks first keeps a single chain of ticks running, even if start is
        // called twice.
        handler.removeMessages(TICK);
        if (stopped) {
            return;
        }
        if (remaining() == 0) {
            expired = true;
            stopped = true;
            onExpired.run();
            return;
        }
        onTick.run();
        handler.sendMessageDelayed(handler.obtainMessage(TICK), 1000);
    }
}
