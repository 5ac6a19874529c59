package com.google.android.gms.ads.appopen;

/** Stand-in for Google Mobile Ads' AppOpenAd, the public name of e6_2, and its load callback. */
public final class AppOpenAd extends com.google.android.gms.internal.ads.e6_2 {
    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }
    }
}
