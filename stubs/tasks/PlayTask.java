package tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for gms Tasks' Task: addListener is addOnCompleteListener; listeners run on the main looper
 * (f3.i_2.a), also when the task had already finished.
 */
public final class PlayTask {
    private final List<OnCompleteListener> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    PlayTask() {
    }

    public PlayTask addListener(OnCompleteListener listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        f3.i_2.a.execute(() -> listener.onComplete(this));
        return this;
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    /**
     * Returns null before completion and throws IllegalStateException on failure, while a real
     * Task throws IllegalStateException before completion and RuntimeExecutionException on
     * failure.
     */
    public synchronized Object getResult() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    void finish(Object result, Exception exception) {
        List<OnCompleteListener> waiting;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            this.complete = true;
            this.result = result;
            this.exception = exception;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnCompleteListener listener : waiting) {
            f3.i_2.a.execute(() -> listener.onComplete(this));
        }
    }
}
