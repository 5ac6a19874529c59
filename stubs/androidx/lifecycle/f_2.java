package androidx.lifecycle;

/** AndroidX's DefaultLifecycleObserver under the name the code writes: an observer with its six lifecycle callbacks a..h. */
public interface f_2 extends LifecycleObserver {
    void a(x_2 owner);

    void b(x_2 owner);

    void c(x_2 owner);

    void e(x_2 owner);

    void g(x_2 owner);

    void h(x_2 owner);
}
