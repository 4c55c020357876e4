/*
 * Sets RewardAds.rewardPending when AppLovin reports a reward, and logs nothing.
 */
package ads;

import com.applovin.sdk.AppLovinAdRewardListener;

public class AppLovinAdListener implements AppLovinAdRewardListener {

    @Override
    public void onUserRewarded() {
        RewardAds.rewardPending = true;
    }
}
