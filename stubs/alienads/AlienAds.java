// Stand-in for the Alien ads library: no network and no screen.
package alienads;

import android.os.Handler;
import android.os.Looper;

import listeners.RewardVideoListener;

public final class AlienAds {
    /** Told of the video's progress when it plays. */
    public static RewardVideoListener rewardVideoListener;

    /** Plays the video on the main looper, after the caller has returned. */
    public static void showAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            RewardVideoListener listener = rewardVideoListener;
            if (listener != null) {
                listener.onVideoStarted();
                listener.onVideoCompleted();
                listener.onVideoRewarded();
                listener.onVideoClosed();
            }
        });
    }
}
