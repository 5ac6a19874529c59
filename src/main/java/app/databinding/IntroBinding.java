/*
 * Holds the intro screen's two buttons and two option rows as fields, stored unchanged from the
 * constructor, with the ConstraintLayout as the view to attach.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The intro screen's views (layout intro). */
public final class IntroBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final LinearLayout firstOption;
    public final LinearLayout secondOption;

    /**
     * The fields keep the order of the arguments, so swapping two at a call site would wire a
     * listener to the wrong view with no error.
     */
    public IntroBinding(ConstraintLayout rootView, AppCompatButton firstButton, AppCompatButton secondButton,
                        LinearLayout firstOption, LinearLayout secondOption) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
