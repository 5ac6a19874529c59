package com.google.android.gms.ads.rewarded;

/** Stand-in for Google Mobile Ads' OnUserEarnedRewardListener. */
public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem reward);
}
