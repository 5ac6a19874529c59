package res;

import android.content.res.Resources;

import androidx.core.content.res.ResourcesCompat;

/** AndroidX's ResourcesCompat.getColor under the name the connect screen writes. */
public final class ColorResources {
    private ColorResources() {
    }

    public static int get(Resources resources, int id, Resources.Theme theme) {
        return ResourcesCompat.getColor(resources, id, theme);
    }
}
