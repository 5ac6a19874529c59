/*
 * Holds the first-load screen's views as fields: a progress indicator, a continue button and a log
 * text, all passed in by the caller and stored unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/** The first-load screen's views (layout first_load). */
public final class FirstLoadBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ProgressBar loading;
    public final AppCompatButton btnContinue;
    public final AppCompatTextView tvLog;

    public FirstLoadBinding(ConstraintLayout rootView, ProgressBar loading, AppCompatButton btnContinue, AppCompatTextView tvLog) {
        this.rootView = rootView;
        this.loading = loading;
        this.btnContinue = btnContinue;
        this.tvLog = tvLog;
    }

    /**
     * Gives the ConstraintLayout that holds the other three views, which is the view to attach.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
