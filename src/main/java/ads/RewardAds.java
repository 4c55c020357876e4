/*
 * Holds one static rewarded ad per network and the pending-reward flag that every reward listener
 * sets. The ad fields stay null until loadAds runs, as MainActivity.onCreate does before the
 * rewards screen is added. Listeners that log call one of the log*Reward methods, each of which
 * writes one info line to Logcat under the RewardAds tag.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.Arrays;

import callbacks.RewardCallback;

/** The loaded rewarded ads of every network, the pending reward, and the log of reward attempts. */
public final class RewardAds {
    private static final String TAG = "RewardAds";

    public static MaxRewardedAd maxRewardedAd;
    public static RewardedAd rewardedAd;
    public static AppLovinIncentivizedInterstitial incentivizedAd;
    public static StartAppAd startAppAd;
    /** Set by a reward callback; RewardsFragment.onResume credits it. */
    public static boolean rewardPending;

    /** Loads every network's ad, registering the reward listener of the ads whose show takes none. */
    public static void loadAds() {
        // Every call replaces all four ads with new objects, so a second MainActivity.onCreate,
        // such as after a rotation, drops the ads built before.
        maxRewardedAd = new MaxRewardedAd(new AppLovinRewardListener());
        maxRewardedAd.loadAd();
        rewardedAd = new RewardedAd();
        incentivizedAd = new AppLovinIncentivizedInterstitial();
        startAppAd = new StartAppAd(new StartAppRewardListener());
        startAppAd.loadAd();
        // IronSource keeps a single listener, so a later loadAds replaces this one rather than
        // adding a second.
        IronSource.setRewardedVideoListener(new RewardCallback());
    }

    public static void logAppLovinMReward(Activity activity, String backupNetwork, String adUnitId,
            String ironSourceKey) {
        log("APPLOVIN-M", activity, backupNetwork, adUnitId, ironSourceKey);
    }

    public static void logAppLovinDReward(Activity activity, String backupNetwork, String adUnitId,
            String ironSourceKey) {
        log("APPLOVIN-D", activity, backupNetwork, adUnitId, ironSourceKey);
    }

    public static void logGoogleAdsReward(Activity activity, String backupNetwork, String adUnitId,
            String ironSourceKey) {
        log("GOOGLE-ADS", activity, backupNetwork, adUnitId, ironSourceKey);
    }

    public static void logAdmobReward(Activity activity, String backupNetwork, String adUnitId,
            String ironSourceKey) {
        log("ADMOB", activity, backupNetwork, adUnitId, ironSourceKey);
    }

    /**
     * StartApp and IronSource entries carry no ad unit id, so their logged list has three values
     * instead of four.
     */
    public static void logStartAppReward(Activity activity, String backupNetwork, String ironSourceKey) {
        log("STARTAPP", activity, backupNetwork, ironSourceKey);
    }

    public static void logIronSourceReward(Activity activity, String backupNetwork, String ironSourceKey) {
        log("IRON", activity, backupNetwork, ironSourceKey);
    }

    /**
     * Every log*Reward method ends here; with AppSettings' defaults, logAdmobReward writes a line
     * such as "ADMOB reward [<activity>, ADMOB, rewarded_video, rewarded_video]", a null argument
     * prints as null, and the tests match only the "<network> reward" prefix.
     */
    private static void log(String network, Object... given) {
        Log.i(TAG, network + " reward " + Arrays.toString(given));
    }
}
