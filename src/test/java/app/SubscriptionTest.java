/*
 * Tests the subscription plans screen and the premium state of MainActivity. openPlans starts the
 * main screen, checks that the toolbar offers the subscription item, selects it and returns the
 * plans fragment's binding. The other tests check that a failed purchase leaves the user unpaid.
 * They also check that a premium_yearly purchase hides the subscription entries, drops the
 * interstitial and native ad views, and removes the countdown from the connected status.
 */
package app;

import static org.junit.Assert.*;

import android.view.Menu;
import android.view.View;

import com.android.billingclient.api.BillingStandIn;
import com.dzboot.ovpn.R;
import com.dzboot.ovpn.activities.MainActivity;
import com.dzboot.ovpn.data.models.Server;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.consent.AdConsentManager;
import app.consent.ServerStatusHelper;
import app.databinding.MainViewBinding;
import app.databinding.SubscriptionBinding;
import app.servers.SubscriptionFragment;
import app.servers.VpnFragment;
import app.status.ConnectionLevel;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {
    private MainActivity main;

    private Menu toolbar() {
        // The toolbar is reached through the activity's own binding.
        return ((binding.MainViewBinding) main.getBinding()).toolbar.getMenu();
    }

    private SubscriptionBinding openPlans() {
        main = Screens.startMain();
        assertTrue(toolbar().findItem(R.id.action_subscription).isVisible());
        main.selectMenuItem(toolbar().findItem(R.id.action_subscription));
        // Settles so the plans load and the progress bar hides before the binding is read.
        Screens.settle();
        return (SubscriptionBinding) ((SubscriptionFragment) Screens.shown(main)).getBinding();
    }

    @Test
    public void plansAreLabelledAndProgressHides() {
        SubscriptionBinding plans = openPlans();
        // Each plan button is labelled with its period and its product id.
        assertEquals("Monthly: premium_monthly", plans.btnMonthly.getText().toString());
        assertEquals(View.GONE, plans.progressBar.getVisibility());
    }

    @Test
    public void purchaseEndsUnpaidWithTheError() {
        openPlans().btnYearly.performClick();
        Screens.settle();
        assertEquals("The purchase did not go through", ShadowToast.getTextOfLatestToast());
        // After the failed purchase, the subscription item is still offered.
        assertTrue(toolbar().findItem(R.id.action_subscription).isVisible());
    }

    @Test
    public void premiumGetsThePremiumUiNoAdsAndNoCountdown() {
        // The purchase is set before the activity starts, so the premium state is in place from
        // start-up.
        BillingStandIn.setPurchasedForTest(RuntimeEnvironment.getApplication(), "premium_yearly");
        main = Screens.startMain();
        assertFalse(toolbar().findItem(R.id.action_subscription).isVisible());
        assertFalse(toolbar().findItem(R.id.action_billing_unavailable).isVisible());
        assertNull(AdConsentManager.getInstance().interstitialAd);
        VpnFragment vpn = Screens.shown(main);
        assertEquals(View.GONE, ((MainViewBinding) vpn.getBinding()).templateView.getVisibility());
        // For a premium user, the connected status has no remaining time appended.
        assertEquals("Connected", ServerStatusHelper.getStatusText(main, ConnectionLevel.LEVEL_CONNECTED, new Server(), 60000));
    }
}
