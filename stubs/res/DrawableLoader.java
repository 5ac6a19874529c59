package res;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

/** AndroidX's ResourcesCompat.getDrawable under the name the connect screen writes. */
public final class DrawableLoader {
    private DrawableLoader() {
    }

    public static Drawable get(Resources resources, int id, Resources.Theme theme) {
        return ResourcesCompat.getDrawable(resources, id, theme);
    }
}
