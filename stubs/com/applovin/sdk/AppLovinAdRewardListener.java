// Stand-in for the AppLovin SDK's reward listener: the ad services are not rebuilt here.
package com.applovin.sdk;

/** Told when the user has earned the reward of an AppLovin ad. */
public interface AppLovinAdRewardListener {
    void onUserRewarded();
}
