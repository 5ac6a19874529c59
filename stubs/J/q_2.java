package J;

import android.util.TypedValue;

/** AndroidX ResourcesCompat's scratch TypedValue under the name the code writes; only read into an unused local. */
public final class q_2 {
    public static final ThreadLocal<TypedValue> a = new ThreadLocal<>();

    private q_2() {
    }
}
