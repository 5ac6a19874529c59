package androidx.fragment.app;

/** FragmentController under the name the code writes: a() is the fragment manager, B() finds a fragment by tag. */
public final class x_2 {
    private final FragmentActivity activity;

    x_2(FragmentActivity activity) {
        this.activity = activity;
    }

    public x_2 a() {
        return this;
    }

    public Fragment B(String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }
}
