package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.appopen.AppOpenAd;

/** Stand-in for Google Mobile Ads' app-open loader: a() loads and reports the ad on the main looper. */
public final class n6_2 {
    private final AppOpenAd.AppOpenAdLoadCallback callback;

    public n6_2(Context context, String adUnitId, h2.e_2 request, int orientation, AppOpenAd.AppOpenAdLoadCallback callback) {
        this.callback = callback;
    }

    public void a() {
        // Every load succeeds here, while the SDK fetches and may report failure.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new AppOpenAd()));
    }
}
