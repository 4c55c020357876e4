// Stand-in for Google Mobile Ads' reward listener: the ad services are not rebuilt here.
package com.google.android.gms.ads;

public interface OnUserEarnedRewardListener {
    /**
     * Takes no RewardItem, unlike Google Mobile Ads' onUserEarnedReward(RewardItem).
     */
    void onUserEarnedReward();
}
