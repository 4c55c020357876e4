/*
 * Runs MainActivity under Robolectric and checks the Get Coins screen and the coin flow. A test
 * sets the primary and backup networks in AppSettings, taps the video view, then pauses and
 * resumes the activity, and expects 100 coins per reward in AppSettings.coins, in the saved
 * preferences and on screen, with the newest RewardAds log line naming the network. State is
 * static, so resetAds clears it before each test and launch sets both networks every time.
 */
package allah.wallpaper.hdlatip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import ads.RewardAds;
import alienads.AlienAds;
import settings.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Set by launch; tapAndReturn and assertCoins act on its activity, so each test must call
     * launch first.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void resetAds() {
        // Static, so a reward left pending by an earlier test would otherwise be credited at this
        // test's first resume.
        RewardAds.rewardPending = false;
        AlienAds.rewardVideoListener = null;
    }

    @After
    public void tearDownGlide() {
        // Releases the Glide singleton after each test, since it otherwise outlives the activity
        // it loaded images for.
        Glide.tearDown();
    }

    private SharedPreferences settings() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Settings", Context.MODE_PRIVATE);
    }

    private MainActivity launch(String adNetwork, String backupNetwork) {
        AppSettings.adNetwork = adNetwork;
        AppSettings.backupNetwork = backupNetwork;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    /** Taps a view, then the user leaves for the ad and comes back. */
    private void tapAndReturn(int id) {
        controller.get().findViewById(id).performClick();
        // The stubbed primary ads reward during the click itself, so rewardPending is already set
        // when this resume runs.
        controller.pause().resume();
    }

    private void assertCoins(int coins) {
        assertEquals(coins, AppSettings.coins);
        // The default -1 makes a balance that was never saved fail even when the expected balance
        // is 0.
        assertEquals(coins, settings().getInt("id", -1));
        TextView shown = controller.get().findViewById(R.id.txtCoins);
        assertEquals(coins + "", shown.getText().toString());
    }

    @Test
    public void showsTheGetCoinsScreenWithTheSavedBalance() throws InterruptedException {
        settings().edit().putInt("id", 250).commit();
        MainActivity activity = launch("APPLOVIN-M", "ADMOB");

        assertEquals("Get Coins", activity.getTitle().toString());
        assertEquals("Video (100) Coins", ((TextView) activity.findViewById(R.id.txtVideo)).getText().toString());
        assertCoins(250);
        assertEquals(View.GONE, activity.findViewById(R.id.cdSurvey).getVisibility());
        ImageView coin = activity.findViewById(R.id.imgCoins);
        // Glide sets the coin image asynchronously, so the loop sleeps and drains the main looper
        // up to 50 times, about 5 seconds, until the drawable appears.
        for (int i = 0; i < 50 && coin.getDrawable() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(coin.getDrawable());
    }

    @Test
    public void eachPrimaryNetworksAdGivesAndLogsOneHundredCoins() {
        // Backup NONE, so every credit must come from the primary network's own ad.
        launch("APPLOVIN-M", "NONE");
        String[] networks = {"APPLOVIN-M", "APPLOVIN-D", "GOOGLE-ADS", "ADMOB", "STARTAPP", "IRON"};
        for (int i = 0; i < networks.length; i++) {
            AppSettings.adNetwork = networks[i];
            tapAndReturn(R.id.imgHover4);
            // Coins accumulate across the loop: after STARTAPP, at i = 4, the balance must be 100
            // * 5 = 500.
            assertCoins(100 * (i + 1));
            List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("RewardAds");
            // Only the newest RewardAds line is checked, so it must come from this tap and start
            // with the network's own tag, such as "IRON reward".
            assertTrue(logs.get(logs.size() - 1).msg.startsWith(networks[i] + " reward"));
        }
    }

    @Test
    public void theBackupGivesTheCoinsWhenThePrimaryAdIsNotLoaded() {
        launch("GOOGLE-ADS", "APPLOVIN-M");
        // With the Google ad cleared the primary has nothing to show, and the test expects the 100
        // coins to come from the MAX backup.
        RewardAds.rewardedAd = null;
        tapAndReturn(R.id.imgHover4);
        assertCoins(100);
    }

    @Test
    public void theAlienVideoBackupCreditsOneHundredCoinsPerVideo() {
        launch("APPLOVIN-M", "ALIEN-V");
        // A MAX ad built with a null listener and never loaded is not ready, and a null
        // incentivized ad leaves APPLOVIN-D nothing to show, so both networks must fall back to
        // the Alien video.
        RewardAds.maxRewardedAd = new MaxRewardedAd(null);
        RewardAds.incentivizedAd = null;
        String[] networks = {"APPLOVIN-M", "APPLOVIN-D"};
        for (int i = 0; i < networks.length; i++) {
            AppSettings.adNetwork = networks[i];
            controller.get().findViewById(R.id.imgHover4).performClick();
            // The Alien video rewards in a task posted to the main looper, so the looper is
            // drained before the resume that credits it.
            shadowOf(Looper.getMainLooper()).idle();
            controller.pause().resume();
            assertCoins(100 * (i + 1));
        }
    }

    @Test
    public void unityAnUnknownNetworkAndTheCoinsImageGiveNothing() {
        // The test expects UNITY and NONE to give nothing even with a backup set, and the
        // imgHover4x tap likewise; the balance stays at the default 0 since none was saved.
        launch("UNITY", "ADMOB");
        tapAndReturn(R.id.imgHover4);
        AppSettings.adNetwork = "NONE";
        tapAndReturn(R.id.imgHover4);
        tapAndReturn(R.id.imgHover4x);
        assertEquals(0, AppSettings.coins);
        assertEquals("0", ((TextView) controller.get().findViewById(R.id.txtCoins)).getText().toString());
    }
}
