package app.consent;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.base.BaseActivity;

/** Keeps a loaded rewarded ad, and runs what waited for it. */
public final class IntroClickListener extends RewardedAdLoadCallback {
    private final AdConsentManager manager;

    public IntroClickListener(AdConsentManager manager, BaseActivity activity) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        manager.adManager = ad;
        V6.a_2 waiting = manager.pendingReward;
        manager.pendingReward = null;
        if (waiting != null) {
            waiting.b();
        }
    }
}
