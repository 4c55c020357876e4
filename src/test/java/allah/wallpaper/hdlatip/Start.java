/*
 * Launches MainActivity through Robolectric's full setup and prints the title, balance and video
 * label to standard output; it asserts nothing, so it fails only if the launch or a view lookup
 * throws.
 */
package allah.wallpaper.hdlatip;

import android.content.Context;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric at MainActivity and prints what the Get Coins screen shows.
 * With -Dcoins=N, N is saved as the balance first, as an earlier run of the app would have.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        // Integer.getInteger reads the system property coins and gives null when it is missing or
        // not a number, so nothing is saved and the balance starts at 0.
        Integer saved = Integer.getInteger("coins");
        if (saved != null) {
            RuntimeEnvironment.getApplication().getSharedPreferences("Settings", Context.MODE_PRIVATE)
                    .edit().putInt("id", saved).commit();
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println(activity.getTitle());
        System.out.println("Balance: " + ((TextView) activity.findViewById(R.id.txtCoins)).getText());
        System.out.println(((TextView) activity.findViewById(R.id.txtVideo)).getText());
    }
}
