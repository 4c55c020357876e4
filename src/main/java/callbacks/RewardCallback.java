/*
 * Sets RewardAds.rewardPending when IronSource reports a rewarded video or AppLovin a reward; the
 * placement name is ignored and nothing is logged, and loadAds registers one with IronSource.
 */
package callbacks;

import com.applovin.sdk.AppLovinAdRewardListener;
import com.ironsource.mediationsdk.IronSource;

import ads.RewardAds;

/** Reward listener of IronSource's rewarded video, also handed to AppLovin's incentivized ad. */
public class RewardCallback implements IronSource.RewardedVideoListener, AppLovinAdRewardListener {

    @Override
    public void onRewardedVideoRewarded(String placementName) {
        RewardAds.rewardPending = true;
    }

    @Override
    public void onUserRewarded() {
        RewardAds.rewardPending = true;
    }
}
