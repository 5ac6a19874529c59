package f3;

import java.util.concurrent.Executor;

/** Stand-in for gms Tasks' Task as Play Core app update returns it: a task that already holds its result. */
public final class o_2 {
    private final Object result;

    public o_2(Object result) {
        this.result = result;
    }

    /** addOnSuccessListener(Executor, OnSuccessListener): the listener gets the result on the executor. */
    public o_2 d(Executor executor, e_2 listener) {
        // Runs always; a real Task, only on success.
        executor.execute(() -> listener.c(result));
        return this;
    }
}
