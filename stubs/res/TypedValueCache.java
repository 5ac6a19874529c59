package res;

import android.util.TypedValue;

/** AndroidX ResourcesCompat's scratch TypedValue under the name the connect screen writes; only read into unused locals. */
public final class TypedValueCache {
    public static final ThreadLocal<TypedValue> cache = new ThreadLocal<>();

    private TypedValueCache() {
    }
}
