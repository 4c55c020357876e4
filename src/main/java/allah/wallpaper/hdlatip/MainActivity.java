/*
 * Restores the coin balance from the private "Settings" preferences under key "id", 0 when absent,
 * then builds the ads before the rewards screen is added.
 */
package allah.wallpaper.hdlatip;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import ads.RewardAds;
import rewards.RewardsFragment;
import settings.AppSettings;

/** Launcher: restores the saved balance, loads the rewarded ads and shows the Get Coins screen. */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppSettings.coins = getSharedPreferences("Settings", MODE_PRIVATE).getInt("id", 0);
        RewardAds.loadAds();
        // On recreation the fragment manager restores the earlier RewardsFragment, so adding one
        // here would stack a second.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new RewardsFragment())
                    .commit();
        }
    }
}
