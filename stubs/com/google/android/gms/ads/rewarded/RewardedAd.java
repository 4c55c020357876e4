// Stand-in for Google Mobile Ads' rewarded ad: no network and no screen.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

/** A loaded rewarded ad: showing it plays it through and rewards the user. */
public class RewardedAd {
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        // Rewards at once, ignoring the activity; Google's ad plays first.
        listener.onUserEarnedReward();
    }
}
