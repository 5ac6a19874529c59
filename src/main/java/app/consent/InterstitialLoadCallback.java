/*
 * Stores each loaded full-screen ad in the manager slot its kind selects.
 */
package app.consent;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.base.BaseActivity;

/** Keeps a loaded full-screen ad: kind 0 as rewardedAd, kind 1 as the interstitial until it has been shown. */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    private final AdConsentManager manager;
    private final int kind;

    public InterstitialLoadCallback(AdConsentManager manager, BaseActivity activity, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // Any kind other than 0 goes to interstitialAd.
        if (kind == 0) {
            manager.rewardedAd = ad;
        } else {
            manager.interstitialAd = ad;
            // The callback is attached at load time, before any show, so closing the ad empties
            // the slot and the same interstitial is never shown twice.
            ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    manager.interstitialAd = null;
                }
            });
        }
    }
}
