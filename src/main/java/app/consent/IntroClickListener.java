/*
 * Stores a loaded rewarded ad on the manager and releases the single action that was waiting for
 * an ad.
 */
package app.consent;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/** Keeps a loaded rewarded ad, and runs what waited for it. */
public final class IntroClickListener extends RewardedAdLoadCallback {
    private final AdConsentManager manager;

    public IntroClickListener(AdConsentManager manager, BaseActivity activity) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        manager.adManager = ad;
        // The action is taken and cleared before it runs, so it runs once, and an action that
        // starts another load does not find itself still pending.
        Function0 waiting = manager.pendingReward;
        manager.pendingReward = null;
        if (waiting != null) {
            waiting.invoke();
        }
    }
}
