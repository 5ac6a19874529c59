package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Stand-in for Google Mobile Ads' rewarded ad: a loads (reported on the main looper), show plays
 * at once and earns the reward; c.y is its full-screen content callback.
 */
public abstract class Kd {
    public static final class Content {
        public FullScreenContentCallback y;
    }

    public final Content c = new Content();

    public static void a(Context context, String adUnitId, h2.f_2 request, RewardedAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new RewardedAd()));
    }

    public void show(Activity activity, OnUserEarnedRewardListener onReward) {
        FullScreenContentCallback callback = c.y;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
        // Every show grants 1 of an empty type at once, while the SDK rewards only a watched ad
        // and dismisses on close.
        onReward.onUserEarnedReward(new RewardItem(1, ""));
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}
