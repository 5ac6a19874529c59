package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

/** Stand-in for Google Mobile Ads' native-ad listener wrapper: a(ad) hands the ad on. */
public final class H9 {
    private final NativeAd.OnNativeAdLoadedListener listener;

    public H9(int kind, NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }

    public void a(NativeAd ad) {
        listener.onNativeAdLoaded(ad);
    }
}
