/*
 * Starts a purchase for one plan, reading that plan's SkuDetails from the fragment at click time.
 */
package app.servers;

import android.view.View;

/** A plan button: 0 monthly, 1 yearly, 2 lifetime. */
public final class PlanClickListener implements View.OnClickListener {
    private final SubscriptionFragment fragment;
    private final int plan;

    public PlanClickListener(SubscriptionFragment fragment, int plan) {
        this.fragment = fragment;
        this.plan = plan;
    }

    @Override
    public void onClick(View view) {
        // Any plan number above 1 picks lifetime. A plan that SkuListCallback has not filled yet
        // is passed as null.
        fragment.purchase(plan == 0 ? fragment.monthlySku : plan == 1 ? fragment.yearlySku : fragment.lifetimeSku);
    }
}
