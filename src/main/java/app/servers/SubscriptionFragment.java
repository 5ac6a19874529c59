/*
 * Subscription screen offering monthly, yearly and lifetime plans through the PurchaseManager
 * singleton. onViewCreated installs a ResultHandler as the manager's result listener and starts
 * the billing connection with a SkuListCallback. It then gives each plan button a
 * PlanClickListener with mode 0, 1 or 2. purchase starts a billing flow for one SkuDetails with a
 * PurchaseResultCallback, and showPurchaseError reports a failure with a toast and a MainActivity
 * UI update. The three SkuDetails fields are public and never assigned in this class.
 */
package app.servers;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.android.billingclient.api.SkuDetails;
import com.dzboot.ovpn.R;
import com.dzboot.ovpn.activities.MainActivity;

import app.base.BaseFragment;
import androidx.viewbinding.ViewBinding;
import app.consent.PurchaseManager;
import app.databinding.SubscriptionBinding;
import app.ovpn.ui.ResultHandler;
import androidx.viewbinding.ViewBindings;

public final class SubscriptionFragment extends BaseFragment<MainActivity, SubscriptionBinding> {
    public final String fragmentTag = "SubscriptionFragment";
    public static final int $stable = 0;
    public SkuDetails monthlySku;
    public SkuDetails yearlySku;
    public SkuDetails lifetimeSku;

    // Sucht die Views des Layouts; fehlt eine, wird ihre ID gemeldet.
    @Override
    public final ViewBinding createBinding() {
        View view = requireActivity().getLayoutInflater().inflate(2131492927, null, false);
        Guideline guideline = ViewBindings.findChildViewById(view, 2131296539);
        // Each lookup stores its id first, so the exception names the first view not found. Two of
        // the checked views are only tested for presence and are not kept.
        int missingId = 2131296542;
        if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131296542) != null) {
            missingId = 2131296593;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, 2131296593);
            if (progressBar != null) {
                missingId = 2131296603;
                if ((ImageView) ViewBindings.findChildViewById(view, 2131296603) != null) {
                    missingId = 2131296654;
                    AppCompatButton btnMonthly = ViewBindings.findChildViewById(view, 2131296654);
                    if (btnMonthly != null) {
                        missingId = 2131296843;
                        AppCompatButton btnYearly = ViewBindings.findChildViewById(view, 2131296843);
                        if (btnYearly != null) {
                            missingId = 2131296889;
                            AppCompatTextView headerText = ViewBindings.findChildViewById(view, 2131296889);
                            if (headerText != null) {
                                missingId = 2131296890;
                                TextView detailText = ViewBindings.findChildViewById(view, 2131296890);
                                if (detailText != null) {
                                    missingId = 2131296978;
                                    AppCompatButton btnLifetime = ViewBindings.findChildViewById(view, 2131296978);
                                    if (btnLifetime != null) {
                                        // The root is cast to ConstraintLayout; the binding holds
                                        // the progress bar, the three plan buttons and the two
                                        // texts.
                                        return new SubscriptionBinding((ConstraintLayout) view, progressBar, btnMonthly,
                                                btnYearly, headerText, detailText, btnLifetime);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The resource name, not the raw number, goes into the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final String getFragmentTag() {
        return this.fragmentTag;
    }

    @Override
    public final int getTitleRes() {
        return R.string.txt_subscription_title;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // --- Starten des PurchaseManagers ---
        PurchaseManager purchaseManager = PurchaseManager.Companion.getInstance();
        // Assigning replaces any listener set earlier on the shared instance, so only the latest
        // fragment's handler is kept.
        purchaseManager.resultListener = new ResultHandler(1, this);

        // Started before the buttons get listeners; the callback is built with this fragment.
        purchaseManager.startConnection(new SkuListCallback(this));

        // Button Listeners
        ((SubscriptionBinding) getBinding()).btnMonthly.setOnClickListener(new PlanClickListener(this, 0));

        ((SubscriptionBinding) getBinding()).btnYearly.setOnClickListener(new PlanClickListener(this, 1));

        ((SubscriptionBinding) getBinding()).btnLifetime.setOnClickListener(new PlanClickListener(this, 2));
    }

    /**
     * Needs a non-null hostActivity to start billing; when it is null the call does nothing and
     * shows no error.
     */
    public final void purchase(SkuDetails sku) {
        MainActivity activity = (MainActivity) hostActivity;
        if (activity != null) {
            PurchaseManager purchaseManager = PurchaseManager.Companion.getInstance();
            purchaseManager.launchPurchase(activity, sku, new PurchaseResultCallback(activity, this));
        }
    }

    /**
     * Displays a generic error message to the user.
     */
    public static final void showPurchaseError(SubscriptionFragment subscriptionFragment) {
        // requireContext throws once the fragment is detached, so a detached fragment returns here
        // and shows nothing.
        if (!subscriptionFragment.isAdded()) return;
        Toast.makeText(subscriptionFragment.requireContext(), R.string.txt_purchase_error, Toast.LENGTH_SHORT).show();
        // The UI update runs only when hostActivity is non-null; the toast above does not depend
        // on it.
        MainActivity main = (MainActivity) subscriptionFragment.hostActivity;
        if (main != null) {
            MainActivity.updateUi(main, false, 3);
        }
    }
}
