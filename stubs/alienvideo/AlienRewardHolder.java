// Stand-in for the Alien video library: no network and no screen.
package alienvideo;

import alienads.AlienAds;

public final class AlienRewardHolder {
    /** Held for the video; nothing is called on it. */
    public static Object rewardListener;

    /** Plays the Alien video as AlienAds.showAd does. */
    public static void showVideo() {
        AlienAds.showAd();
    }
}
