package com.google.android.gms.ads.interstitial;

/** Stand-in for Google Mobile Ads' InterstitialAd, the public name of s2.a_2. */
public final class InterstitialAd extends s2.a_2 {
}
