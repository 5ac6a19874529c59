package com.google.android.gms.ads.interstitial;

/** Stand-in for Google Mobile Ads' InterstitialAdLoadCallback. */
public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd ad) {
    }
}
