package android.support.v4.media;

/**
 * Stand-in for two merged library internals under the name the code writes: the ads client
 * factory (o2.o_2.f.b) and UMP's form load task (a() runs it).
 */
public final class b_2 {
    private final Runnable task;

    public b_2(Runnable task) {
        this.task = task;
    }

    public void a() {
        if (task != null) {
            task.run();
        }
    }
}
