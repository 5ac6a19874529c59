package extensions;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/** AndroidX's lifecycleScope and DrawableCompat.unwrap under the names the connect screen writes. */
public final class LifecycleOwners {
    private LifecycleOwners() {
    }

    public static LifecycleCoroutineScope scopeOf(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static Drawable unwrapDrawable(Drawable drawable) {
        return DrawableCompat.unwrap(drawable);
    }
}
