/*
 * hide uses GONE, so the view also gives up its layout space, unlike INVISIBLE.
 */
package app.viewext;

import android.view.View;

/** Hides (GONE) and shows views. */
public class ViewExt {
    protected ViewExt() {
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }
}
