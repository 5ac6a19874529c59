package androidx.lifecycle;

/** AndroidX's LifecycleOwner under the name the code writes. */
public interface x_2 extends LifecycleOwner {
}
