/*
 * Keeps the settings as mutable statics that MainActivity and the tests write directly, and
 * answers either reward callback by setting RewardAds.rewardPending without logging anything.
 */
package settings;

import com.applovin.sdk.AppLovinAdRewardListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

import ads.RewardAds;

/**
 * The app's settings: the rewarded ad network, the backup used when its ad is not ready, their
 * ids, and the coin balance. Also handed to Google and AppLovin ads as their reward listener.
 */
public class AppSettings implements OnUserEarnedRewardListener, AppLovinAdRewardListener {

    public static String adNetwork = "APPLOVIN-M";
    public static String backupNetwork = "ADMOB";
    public static String adUnitId = "rewarded_video";
    public static String ironSourceKey = "rewarded_video";
    /**
     * Starts at 0 and is overwritten from the "Settings" preferences, key "id", in
     * MainActivity.onCreate.
     */
    public static int coins;

    @Override
    public void onUserEarnedReward() {
        RewardAds.rewardPending = true;
    }

    @Override
    public void onUserRewarded() {
        RewardAds.rewardPending = true;
    }
}
