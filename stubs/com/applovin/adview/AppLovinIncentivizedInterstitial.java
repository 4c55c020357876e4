// Stand-in for the AppLovin SDK's incentivized interstitial: no network and no screen.
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinAdRewardListener;

/** A loaded incentivized ad: showing it plays it through and rewards the user. */
public class AppLovinIncentivizedInterstitial {
    /** The playback and display listeners are kept to the ad itself. */
    public void show(Context context, AppLovinAdRewardListener rewardListener, Object playbackListener,
            Object displayListener) {
        // Rewards at once, ignoring the other arguments; AppLovin's preloaded ad plays first.
        rewardListener.onUserRewarded();
    }
}
