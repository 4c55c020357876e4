// Stand-in for the IronSource SDK: no network and no screen.
package com.ironsource.mediationsdk;

/** Showing a rewarded video plays it through and rewards the user through the listener set. */
public final class IronSource {
    public interface RewardedVideoListener {
        void onRewardedVideoRewarded(String placementName);
    }

    private static RewardedVideoListener rewardedVideoListener;

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static void showRewardedVideo(String placementName) {
        // Rewards at once without an availability check; IronSource first plays an available
        // video.
        if (rewardedVideoListener != null) {
            rewardedVideoListener.onRewardedVideoRewarded(placementName);
        }
    }
}
