package com.google.android.gms.ads.rewarded;

/** Stand-in for Google Mobile Ads' RewardedAdLoadCallback. */
public abstract class RewardedAdLoadCallback {
    public void onAdLoaded(RewardedAd ad) {
    }
}
