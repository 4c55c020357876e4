/*
 * Keeps the four values it was built with and, once the user earns the reward, sets
 * RewardAds.rewardPending and then logs those values through log, the one hook a subclass
 * overrides to change the network tag.
 */
package ads;

import android.app.Activity;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

/** Flags the reward of a GOOGLE-ADS rewarded ad and logs it with the values of its tap. */
public class GoogleAdsRewardListener implements OnUserEarnedRewardListener {
    /**
     * Fixed at construction, so the log shows the values passed in even if AppSettings changes
     * before the reward arrives.
     */
    private final Activity activity;
    private final String backupNetwork;
    private final String adUnitId;
    private final String ironSourceKey;

    public GoogleAdsRewardListener(Activity activity, String backupNetwork, String adUnitId,
            String ironSourceKey) {
        this.activity = activity;
        this.backupNetwork = backupNetwork;
        this.adUnitId = adUnitId;
        this.ironSourceKey = ironSourceKey;
    }

    @Override
    public void onUserEarnedReward() {
        RewardAds.rewardPending = true;
        // The flag is already set here, so a log call that throws still leaves the reward pending.
        log(activity, backupNetwork, adUnitId, ironSourceKey);
    }

    /**
     * The fields are private, so an override such as AdmobRewardListener's receives them only
     * through these arguments.
     */
    protected void log(Activity activity, String backupNetwork, String adUnitId, String ironSourceKey) {
        RewardAds.logGoogleAdsReward(activity, backupNetwork, adUnitId, ironSourceKey);
    }
}
