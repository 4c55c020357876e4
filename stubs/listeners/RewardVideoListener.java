// Stand-in for the Alien ads library's video listener: the ad services are not rebuilt here.
package listeners;

public interface RewardVideoListener {
    void onVideoStarted();

    void onVideoCompleted();

    void onVideoRewarded();

    void onVideoClosed();

    void onVideoFailed();
}
