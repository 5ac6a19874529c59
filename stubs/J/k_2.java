package J;

import android.content.res.Resources;

import androidx.core.content.res.ResourcesCompat;

/** AndroidX's ResourcesCompat.getColor under the name the code writes. */
public final class k_2 {
    private k_2() {
    }

    public static int a(Resources resources, int id, Resources.Theme theme) {
        return ResourcesCompat.getColor(resources, id, theme);
    }
}
