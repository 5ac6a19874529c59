/*
 * Holds the plan screen's views: a progress bar, a header and a detail text, and one button each
 * for the monthly, yearly and lifetime plans, all stored unchanged from the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/** The plan screen's views (layout subscription). */
public final class SubscriptionBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ProgressBar progressBar;
    public final AppCompatButton btnMonthly;
    public final AppCompatButton btnYearly;
    public final AppCompatTextView headerText;
    public final TextView detailText;
    public final AppCompatButton btnLifetime;

    /**
     * SkuListCallback reads the three plan buttons and progressBar from this binding. It writes
     * each plan's price into its button and hides progressBar once billing answers.
     */
    public SubscriptionBinding(ConstraintLayout rootView, ProgressBar progressBar, AppCompatButton btnMonthly,
                               AppCompatButton btnYearly, AppCompatTextView headerText, TextView detailText,
                               AppCompatButton btnLifetime) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.btnMonthly = btnMonthly;
        this.btnYearly = btnYearly;
        this.headerText = headerText;
        this.detailText = detailText;
        this.btnLifetime = btnLifetime;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
