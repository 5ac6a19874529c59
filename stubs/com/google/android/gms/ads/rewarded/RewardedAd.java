package com.google.android.gms.ads.rewarded;

/** Stand-in for Google Mobile Ads' RewardedAd, the public name of the rewarded ad Kd. */
public final class RewardedAd extends com.google.android.gms.internal.ads.Kd {
}
