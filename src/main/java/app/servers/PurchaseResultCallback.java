/*
 * Acts on a purchase that has finished, on behalf of the main activity.
 */
package app.servers;

import com.dzboot.ovpn.activities.MainActivity;

/** A purchase that went through: the activity turns premium and the plan screen closes. */
public final class PurchaseResultCallback {
    private final MainActivity activity;
    private final SubscriptionFragment fragment;

    public PurchaseResultCallback(MainActivity activity, SubscriptionFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public void onPurchased() {
        // Premium is turned on even when the plan screen is already gone; only the step back waits
        // for the fragment to still be added.
        activity.updatePremiumState(true);
        if (fragment.isAdded()) {
            activity.goBack();
        }
    }
}
