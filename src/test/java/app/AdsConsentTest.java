/*
 * Robolectric tests of the ad and consent manager, run through the real splash and main screens.
 * Each test starts main through Screens, then drives AdConsentManager fields directly. It shifts
 * the manager's timestamps back to cross the reuse and retry windows without waiting. UmpStandIn
 * and BillingStandIn decide what the consent and billing libraries answer.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.dzboot.ovpn.R;
import com.dzboot.ovpn.activities.IntroActivity;
import com.dzboot.ovpn.activities.MainActivity;
import com.dzboot.ovpn.services.VPNService;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UmpStandIn;
import com.google.android.ump.UserMessagingPlatform;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.consent.AdConsentManager;
import app.consent.Prefs;
import app.databinding.MainViewBinding;
import app.servers.VpnFragment;

@RunWith(RobolectricTestRunner.class)
public class AdsConsentTest {
    private MainActivity main;
    private AdConsentManager ads;

    /** The manager is one per process: each test starts with a new one. */
    @Before
    public void start() {
        // Without this, ads and timestamps from an earlier test would carry over.
        AdConsentManager.instance = null;
    }

    private void startMain() {
        main = Screens.startMain();
        // Taken after main starts, so it is the manager that main set up.
        ads = AdConsentManager.getInstance();
    }

    @Test
    public void splashLeadsThroughBillingAndConsentToMainWhichShowsTheRequiredForm() {
        UmpStandIn.setConsentRequiredForTest(RuntimeEnvironment.getApplication(), true);
        // Marks the intro as done so the splash forwards to MainActivity.
        Prefs.getPreferences().edit().putBoolean("intro_done", true).apply();
        IntroActivity splash = Robolectric.buildActivity(IntroActivity.class).setup().get();
        Screens.settle();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        startMain();
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        // The form's first control is pressed to give consent; the form then closes and the status
        // becomes OBTAINED.
        ViewGroup page = (ViewGroup) ((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0);
        page.getChildAt(0).performClick();
        Screens.settle();
        assertFalse(form.isShowing());
        assertEquals(ConsentInformation.ConsentStatus.OBTAINED, UserMessagingPlatform.getConsentInformation(main).getConsentStatus());
    }

    @Test
    public void nonPremiumGetsAdsAndThePlanItems() {
        startMain();
        VpnFragment vpn = Screens.shown(main);
        // Without a purchase the user is non-premium, so the ad template shows and all three ad
        // objects are set.
        assertEquals(View.VISIBLE, ((MainViewBinding) vpn.getBinding()).templateView.getVisibility());
        assertNotNull(ads.rewardedAd);
        assertNotNull(ads.interstitialAd);
        assertNotNull(ads.adManager);
        // The activity's binding class, not the fragment's.
        Menu toolbar = ((binding.MainViewBinding) main.getBinding()).toolbar.getMenu();
        assertTrue(toolbar.findItem(R.id.action_subscription).isVisible());
    }

    @Test
    public void interstitialContinuesAtMostOnceIn30sWithoutAnAd() {
        startMain();
        int[] done = {0};
        // The first call runs the continuation and leaves no interstitial held.
        ads.showInterstitialAd(main, () -> done[0]++);
        assertNull(ads.interstitialAd);
        // Within 30 s, a second call only shows the toast and done stays 1.
        ads.showInterstitialAd(main, () -> done[0]++);
        assertEquals(1, done[0]);
        assertEquals("The ad is not ready yet, please try again shortly", ShadowToast.getTextOfLatestToast());
        // 30,001 ms is just past the 30 s window, so the next call continues again.
        ads.lastRequestTime -= 30001;
        ads.showInterstitialAd(main, () -> done[0]++);
        assertEquals(2, done[0]);
    }

    @Test
    public void appOpenAdIsReusedFor4Hours() {
        startMain();
        ads.loadAdLoader(main);
        Screens.settle();
        Object first = ads.adLoader;
        // Within 4 hours the loaded ad is kept as the same object.
        ads.loadAdLoader(main);
        assertSame(first, ads.adLoader);
        // Moving the load time back 14,400,000 ms (4 h) makes the next call load a new one.
        ads.lastLoadTime -= 4 * 3600 * 1000;
        ads.loadAdLoader(main);
        Screens.settle();
        assertNotSame(first, ads.adLoader);
    }

    @Test
    public void rewardedAdAdds30Minutes() {
        startMain();
        VpnFragment vpn = Screens.shown(main);
        // Built directly and assigned, so no binding to the service is needed.
        vpn.vpnService = Robolectric.buildService(VPNService.class).create().get();
        long end = vpn.vpnService.timer.endTime;
        View button = ((databinding.MainBinding) vpn.getBinding()).connectButton;
        button.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.settle();
        // 1,800,000 ms is 30 minutes.
        assertEquals(end + 1800000, vpn.vpnService.timer.endTime);
        // Without a loaded ad it loads one and shows it at once.
        ads.adManager = null;
        button.performClick();
        Screens.settle();
        // Two rewards add 3,600,000 ms past the first end time.
        assertEquals(end + 3600000, vpn.vpnService.timer.endTime);
    }
}
