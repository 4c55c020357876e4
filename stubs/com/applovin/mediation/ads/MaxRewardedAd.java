// Stand-in for AppLovin MAX's rewarded ad: no network and no screen.
package com.applovin.mediation.ads;

import com.applovin.sdk.AppLovinAdRewardListener;

/** Ready once loaded; showing a ready ad rewards the user through the listener it was made with. */
public class MaxRewardedAd {
    private final AppLovinAdRewardListener rewardListener;
    private boolean loaded;

    public MaxRewardedAd(AppLovinAdRewardListener rewardListener) {
        this.rewardListener = rewardListener;
    }

    public void loadAd() {
        // Ready at once and after showing, unlike MAX, which loads asynchronously.
        loaded = true;
    }

    public boolean isReady() {
        return loaded;
    }

    public void showAd() {
        if (loaded) {
            rewardListener.onUserRewarded();
        }
    }
}
