/*
 * Takes billing's plan list and stores each plan's SkuDetails on the fragment by its index in
 * PurchaseManager.PLANS. It then labels the plan buttons with their prices.
 */
package app.servers;

import com.android.billingclient.api.SkuDetails;
import com.dzboot.ovpn.R;

import java.util.List;

import app.consent.PurchaseManager;
import app.databinding.SubscriptionBinding;

/** Puts the plans billing offers on the plan screen's three buttons and hides the progress. */
public final class SkuListCallback {
    private final SubscriptionFragment fragment;

    public SkuListCallback(SubscriptionFragment fragment) {
        this.fragment = fragment;
    }

    public void onSkuDetails(List<SkuDetails> details) {
        for (SkuDetails sku : details) {
            // An id missing from PLANS gives -1 and is ignored. If two entries share an id, the
            // later one wins.
            int plan = PurchaseManager.PLANS.indexOf(sku.getSku());
            if (plan == 0) {
                fragment.monthlySku = sku;
            } else if (plan == 1) {
                fragment.yearlySku = sku;
            } else if (plan == 2) {
                fragment.lifetimeSku = sku;
            }
        }
        // The SkuDetails are kept even when the fragment is detached, but views are touched only
        // while it is added, since its binding may be gone.
        if (!fragment.isAdded()) {
            return;
        }
        SubscriptionBinding views = (SubscriptionBinding) fragment.getBinding();
        label(views.btnMonthly, R.string.txt_monthly, fragment.monthlySku);
        label(views.btnYearly, R.string.txt_yearly, fragment.yearlySku);
        label(views.btnLifetime, R.string.txt_lifetime, fragment.lifetimeSku);
        views.progressBar.setVisibility(android.view.View.GONE);
    }

    /**
     * A plan that billing did not offer leaves its button's layout text in place. Otherwise
     * txt_plan_price is filled with the plan's name and its price.
     */
    private void label(android.widget.TextView button, int plan, SkuDetails sku) {
        if (sku != null) {
            button.setText(fragment.getString(R.string.txt_plan_price, fragment.getString(plan), sku.getPrice()));
        }
    }
}
