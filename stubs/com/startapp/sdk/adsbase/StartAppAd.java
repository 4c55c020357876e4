// Stand-in for the StartApp SDK's ad: no network and no screen.
package com.startapp.sdk.adsbase;

/** Ready once loaded; showing a ready ad plays its video through and tells the video listener. */
public class StartAppAd {
    public interface VideoListener {
        void onVideoCompleted();
    }

    private final VideoListener videoListener;
    private boolean loaded;

    public StartAppAd(VideoListener videoListener) {
        this.videoListener = videoListener;
    }

    public void loadAd() {
        // Ready at once; StartApp's load finishes later, over the network.
        loaded = true;
    }

    public boolean isReady() {
        return loaded;
    }

    public void showAd() {
        if (loaded) {
            videoListener.onVideoCompleted();
        }
    }
}
