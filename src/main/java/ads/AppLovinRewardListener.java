/*
 * Answers the AppLovin and Google reward callbacks the same way, by setting
 * RewardAds.rewardPending, and logs nothing; loadAds builds the MAX rewarded ad around a new
 * instance.
 */
package ads;

import com.applovin.sdk.AppLovinAdRewardListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/** Reward listener of the AppLovin ads, also handed to Google's rewarded ad. */
public class AppLovinRewardListener implements AppLovinAdRewardListener, OnUserEarnedRewardListener {

    @Override
    public void onUserRewarded() {
        RewardAds.rewardPending = true;
    }

    @Override
    public void onUserEarnedReward() {
        RewardAds.rewardPending = true;
    }
}
