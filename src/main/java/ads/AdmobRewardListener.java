/*
 * Reuses GoogleAdsRewardListener's reward handling, which sets RewardAds.rewardPending and then
 * calls log, and swaps only that log call so the entry is tagged ADMOB rather than GOOGLE-ADS.
 */
package ads;

import android.app.Activity;

/** Flags the reward of an ADMOB rewarded ad and logs it with the values of its tap. */
public class AdmobRewardListener extends GoogleAdsRewardListener {

    public AdmobRewardListener(Activity activity, String backupNetwork, String adUnitId,
            String ironSourceKey) {
        super(activity, backupNetwork, adUnitId, ironSourceKey);
    }

    @Override
    protected void log(Activity activity, String backupNetwork, String adUnitId, String ironSourceKey) {
        RewardAds.logAdmobReward(activity, backupNetwork, adUnitId, ironSourceKey);
    }
}
