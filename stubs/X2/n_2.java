package X2;

/** Stand-in for UMP's form runnable: kind 0, the only one used, runs the form's load task. */
public final class n_2 implements Runnable {
    private final android.support.v4.media.b_2 task;

    public n_2(android.support.v4.media.b_2 task, int kind) {
        this.task = task;
    }

    @Override
    public void run() {
        task.a();
    }
}
