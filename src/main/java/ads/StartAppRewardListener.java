/*
 * Sets RewardAds.rewardPending from any of its three callbacks and logs nothing, so a StartApp
 * reward leaves no entry unless its caller uses RewardAds.logStartAppReward; loadAds hands a new
 * instance to the StartApp ad.
 */
package ads;

import com.applovin.sdk.AppLovinAdRewardListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.startapp.sdk.adsbase.StartAppAd;

/** Reward listener of the StartApp video, also handed to the AppLovin and Google ads. */
public class StartAppRewardListener
        implements StartAppAd.VideoListener, AppLovinAdRewardListener, OnUserEarnedRewardListener {

    @Override
    public void onVideoCompleted() {
        RewardAds.rewardPending = true;
    }

    @Override
    public void onUserRewarded() {
        RewardAds.rewardPending = true;
    }

    @Override
    public void onUserEarnedReward() {
        RewardAds.rewardPending = true;
    }
}
