package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** AndroidX's ViewBindings.findChildViewById under the name the connect screen writes. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T find(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
