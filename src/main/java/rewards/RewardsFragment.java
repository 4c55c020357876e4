/*
 * Shows a rewards screen with the saved coin balance and a video button. Each tap reads
 * AppSettings.adNetwork and tries that network's rewarded ad. If that ad is not ready or not
 * loaded, it tries AppSettings.backupNetwork instead. It then calls the matching RewardAds log
 * method and setRewardListener. Coins are added in 100s in two places: onResume when the static
 * RewardAds.rewardPending flag is set, and the Alien listener's onVideoRewarded. Both store the
 * balance and refresh coinsText, which onCreateView assigns, so both rely on the view having been
 * created.
 */
package rewards;

import allah.wallpaper.hdlatip.R;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;

import alienads.AlienAds;
import alienvideo.AlienRewardHolder;
import settings.AppSettings;
import callbacks.RewardCallback;
import ads.RewardAds;
import ads.AppLovinRewardListener;
import ads.AdmobRewardListener;
import ads.GoogleAdsRewardListener;
import ads.StartAppRewardListener;
import ads.StartAppAdListener;
import ads.StartAppAlienListener;
import ads.AppLovinAdListener;
import listeners.RewardVideoListener;

public class RewardsFragment extends Fragment {

    /**
     * Null until onCreateView runs. onResume and the Alien listener callbacks write to it, so they
     * need a created view.
     */
    public TextView coinsText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragment_rewards, container, false);


        TextView txtVideo = v.findViewById(R.id.txtVideo);

        // The 100 in this label matches the amount added in onResume and onVideoRewarded.
        txtVideo.setText("Video (100) Coins");


        ImageView imgHover4 = v.findViewById(R.id.imgHover4);
        // Each tap reads AppSettings at that moment, so a network change takes effect on the next
        // tap. adNetwork must be non-null, because a switch on a null String throws
        // NullPointerException. A value that matches no case does nothing at all, not even the log
        // or setRewardListener.
        imgHover4.setOnClickListener(v1 -> {

            String backupNetwork;
            // These three values share one path, whose primary is the MAX rewarded ad.
            switch (AppSettings.adNetwork) {
                case "APPLOVIN-M":
                case "APPLOVIN-M-NB":
                case "FACEBOOK":
                    // The settings are copied into locals once, so the fallback, the log call and
                    // the listeners all see the same values for this tap.
                    FragmentActivity activity = getActivity();
                    backupNetwork = AppSettings.backupNetwork;
                    String adUnitId = AppSettings.adUnitId;
                    String ironSourceKey = AppSettings.ironSourceKey;
                    try {
                        // Readiness of the MAX ad picks primary or fallback. If maxRewardedAd is
                        // null, the NullPointerException is caught below and no fallback runs.
                        if (RewardAds.maxRewardedAd.isReady()) {
                            RewardAds.maxRewardedAd.showAd();
                        } else {
                            // Primary ad not ready: fall back to the backup network
                            switch (backupNetwork) {
                                // The backup cases here leave out APPLOVIN-M, so a backup equal to
                                // the primary falls to default and shows nothing.
                                case "GOOGLE-ADS":
                                case "ADMOB": {
                                    RewardedAd rewardedAd = RewardAds.rewardedAd;
                                    if (rewardedAd != null) {
                                        // Passing new AppSettings() as the callback means
                                        // AppSettings must implement the reward listener type this
                                        // show overload expects.
                                        rewardedAd.show(activity, new AppSettings());
                                    }
                                    break;
                                }
                                case "APPLOVIN-D": {
                                    AppLovinIncentivizedInterstitial incentivizedAd = RewardAds.incentivizedAd;
                                    if (incentivizedAd != null) {
                                        // The null fills the third listener slot of show, so
                                        // nothing is attached there.
                                        incentivizedAd.show(activity, new AppLovinAdListener(), null, new AppLovinRewardListener());
                                    }
                                    break;
                                }
                                case "IRON":
                                    // The ironSourceKey value is passed straight to IronSource
                                    // with no readiness check.
                                    IronSource.showRewardedVideo(ironSourceKey);
                                    break;
                                case "STARTAPP":
                                    if (RewardAds.startAppAd.isReady()) {
                                        RewardAds.startAppAd.showAd();
                                    }
                                    break;
                                // The Alien video's coins come only from the listener installed
                                // by setRewardListener, not from onResume.
                                case "ALIEN-V":
                                    AlienRewardHolder.showVideo();
                                    AlienRewardHolder.rewardListener = new AppLovinAdListener();
                                    break;
                                case "ALIEN-M":
                                    AlienAds.showAd();
                                    break;
                                // For an unknown or empty backup network nothing is shown, but the
                                // log and setRewardListener below still run.
                                default:
                                    break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // This runs whether or not any ad was shown, using the values captured at the
                    // start of the tap.
                    RewardAds.logAppLovinMReward(activity, backupNetwork, adUnitId, ironSourceKey);
                    // The listener is installed only when the backup is ALIEN-V, even when the
                    // primary ad showed.
                    setRewardListener();
                    break;

                // Here the primary is the AppLovin incentivized ad, which counts as ready whenever
                // it is non-null.
                case "APPLOVIN-D":
                case "APPLOVIN-D-NB":
                    FragmentActivity activity1 = getActivity();
                    backupNetwork = AppSettings.backupNetwork;
                    String adUnitId1 = AppSettings.adUnitId;
                    String ironSourceKey1 = AppSettings.ironSourceKey;
                    try {
                        AppLovinIncentivizedInterstitial incentivizedAd = RewardAds.incentivizedAd;
                        if (incentivizedAd != null) {
                            // The listener order here is the reverse of the APPLOVIN-D fallback in
                            // the first branch.
                            incentivizedAd.show(activity1, new AppLovinRewardListener(), null, new AppLovinAdListener());
                        } else {
                            // Primary ad not ready: fall back to the backup network
                            switch (backupNetwork) {
                                // The backup cases leave out APPLOVIN-D, so a backup equal to the
                                // primary shows nothing.
                                case "GOOGLE-ADS":
                                case "ADMOB": {
                                    RewardedAd rewardedAd = RewardAds.rewardedAd;
                                    if (rewardedAd != null) {
                                        // AppLovinRewardListener must also implement the AdMob
                                        // reward callback type to be accepted here.
                                        rewardedAd.show(activity1, new AppLovinRewardListener());
                                    }
                                    break;
                                }
                                case "APPLOVIN-M":
                                    if (RewardAds.maxRewardedAd.isReady()) {
                                        RewardAds.maxRewardedAd.showAd();
                                    }
                                    break;
                                case "IRON":
                                    IronSource.showRewardedVideo(ironSourceKey1);
                                    break;
                                case "STARTAPP":
                                    if (RewardAds.startAppAd.isReady()) {
                                        RewardAds.startAppAd.showAd();
                                    }
                                    break;
                                case "ALIEN-V":
                                    AlienRewardHolder.showVideo();
                                    // The Alien holder's listener on this path is a
                                    // StartAppAdListener. It is assigned after showVideo returns.
                                    AlienRewardHolder.rewardListener = new StartAppAdListener();
                                    break;
                                case "ALIEN-M":
                                    AlienAds.showAd();
                                    break;
                                default:
                                    break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    RewardAds.logAppLovinDReward(activity1, backupNetwork, adUnitId1, ironSourceKey1);
                    setRewardListener();
                    break;

                // This path treats a non-null RewardAds.rewardedAd as ready. Neither GOOGLE-ADS
                // nor ADMOB appears among its backups.
                case "GOOGLE-ADS":
                    FragmentActivity activity2 = getActivity();
                    backupNetwork = AppSettings.backupNetwork;
                    String adUnitId2 = AppSettings.adUnitId;
                    String ironSourceKey2 = AppSettings.ironSourceKey;

                    try {
                        RewardedAd rewardedAd = RewardAds.rewardedAd;
                        if (rewardedAd != null) {
                            // The reward listener gets the same activity, backup network, ad unit
                            // id and IronSource key that are later passed to logGoogleAdsReward.
                            rewardedAd.show(activity2, new GoogleAdsRewardListener(activity2, backupNetwork, adUnitId2, ironSourceKey2));
                        } else {
                            // Primary ad not ready: fall back to the backup network
                            switch (backupNetwork) {
                                case "APPLOVIN-M":
                                    if (RewardAds.maxRewardedAd.isReady()) {
                                        RewardAds.maxRewardedAd.showAd();
                                    }
                                    break;
                                case "APPLOVIN-D": {
                                    AppLovinIncentivizedInterstitial incentivizedAd = RewardAds.incentivizedAd;
                                    if (incentivizedAd != null) {
                                        // RewardCallback and AppSettings must implement the
                                        // AppLovin listener types for their slots.
                                        incentivizedAd.show(activity2, new RewardCallback(), null, new AppSettings());
                                    }
                                    break;
                                }
                                case "IRON":
                                    IronSource.showRewardedVideo(ironSourceKey2);
                                    break;
                                case "STARTAPP":
                                    if (RewardAds.startAppAd.isReady()) {
                                        RewardAds.startAppAd.showAd();
                                    }
                                    break;
                                case "ALIEN-V":
                                    AlienRewardHolder.showVideo();
                                    // On this path a RewardCallback becomes the Alien holder's
                                    // listener.
                                    AlienRewardHolder.rewardListener = new RewardCallback();
                                    break;
                                case "ALIEN-M":
                                    AlienAds.showAd();
                                    break;
                                default:
                                    break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    RewardAds.logGoogleAdsReward(activity2, backupNetwork, adUnitId2, ironSourceKey2);
                    setRewardListener();
                    break;

                // This mirrors GOOGLE-ADS but uses AdmobRewardListener and logAdmobReward. The two
                // listener objects are swapped in its APPLOVIN-D fallback.
                case "ADMOB":
                    FragmentActivity activity3 = getActivity();
                    backupNetwork = AppSettings.backupNetwork;
                    String adUnitId3 = AppSettings.adUnitId;
                    String ironSourceKey3 = AppSettings.ironSourceKey;

                    try {
                        RewardedAd rewardedAd = RewardAds.rewardedAd;
                        if (rewardedAd != null) {
                            rewardedAd.show(activity3, new AdmobRewardListener(activity3, backupNetwork, adUnitId3, ironSourceKey3));
                        } else {
                            // Primary ad not ready: fall back to the backup network
                            switch (backupNetwork) {
                                case "APPLOVIN-M":
                                    if (RewardAds.maxRewardedAd.isReady()) {
                                        RewardAds.maxRewardedAd.showAd();
                                    }
                                    break;
                                case "APPLOVIN-D": {
                                    AppLovinIncentivizedInterstitial incentivizedAd = RewardAds.incentivizedAd;
                                    if (incentivizedAd != null) {
                                        incentivizedAd.show(activity3, new AppSettings(), null, new RewardCallback());
                                    }
                                    break;
                                }
                                case "IRON":
                                    IronSource.showRewardedVideo(ironSourceKey3);
                                    break;
                                case "STARTAPP":
                                    if (RewardAds.startAppAd.isReady()) {
                                        RewardAds.startAppAd.showAd();
                                    }
                                    break;
                                case "ALIEN-V":
                                    AlienRewardHolder.showVideo();
                                    // An AppSettings instance is the holder's listener here, so
                                    // AppSettings must be assignable to that field's type.
                                    AlienRewardHolder.rewardListener = new AppSettings();
                                    break;
                                case "ALIEN-M":
                                    AlienAds.showAd();
                                    break;
                                default:
                                    break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    RewardAds.logAdmobReward(activity3, backupNetwork, adUnitId3, ironSourceKey3);
                    setRewardListener();
                    break;

                // UNITY shows no ad and logs nothing. At most the Alien listener is installed.
                case "UNITY":

                    setRewardListener();


                    break;

                // No ad unit id is captured on this path, since logStartAppReward takes only the
                // activity, backup network and key.
                case "STARTAPP":
                    FragmentActivity activity5 = getActivity();
                    backupNetwork = AppSettings.backupNetwork;
                    String ironSourceKey5 = AppSettings.ironSourceKey;

                    try {
                        // startAppAd must be non-null. Otherwise the exception is caught and no
                        // fallback is tried.
                        if (RewardAds.startAppAd.isReady()) {
                            RewardAds.startAppAd.showAd();
                        } else {
                            // Primary ad not ready: fall back to the backup network
                            switch (backupNetwork) {
                                case "APPLOVIN-M":
                                    if (RewardAds.maxRewardedAd.isReady()) {
                                        RewardAds.maxRewardedAd.showAd();
                                    }
                                    break;
                                case "APPLOVIN-D": {
                                    AppLovinIncentivizedInterstitial incentivizedAd = RewardAds.incentivizedAd;
                                    if (incentivizedAd != null) {
                                        incentivizedAd.show(activity5, new StartAppRewardListener(), null, new StartAppAdListener());
                                    }
                                    break;
                                }
                                case "IRON":
                                    IronSource.showRewardedVideo(ironSourceKey5);
                                    break;
                                case "GOOGLE-ADS":
                                case "ADMOB": {
                                    RewardedAd rewardedAd = RewardAds.rewardedAd;
                                    if (rewardedAd != null) {
                                        rewardedAd.show(activity5, new StartAppRewardListener());
                                    }
                                    break;
                                }
                                case "ALIEN-V":
                                    AlienRewardHolder.showVideo();
                                    AlienRewardHolder.rewardListener = new StartAppAlienListener();
                                    break;
                                case "ALIEN-M":
                                    AlienAds.showAd();
                                    break;
                                default:
                                    break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    RewardAds.logStartAppReward(activity5, backupNetwork, ironSourceKey5);
                    setRewardListener();

                    break;

                // IRON has no fallback network. Its log call sits inside the try, so it is skipped
                // when showRewardedVideo throws.
                case "IRON":
                    FragmentActivity activity6 = getActivity();
                    backupNetwork = AppSettings.backupNetwork;
                    String ironSourceKey6 = AppSettings.ironSourceKey;

                    try {
                        IronSource.showRewardedVideo(ironSourceKey6);
                        RewardAds.logIronSourceReward(activity6, backupNetwork, ironSourceKey6);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // This runs even when the show call threw, because it sits after the try.
                    setRewardListener();

                    break;

            }


        });


        // The title is set each time the view is created. The activity is attached at this point
        // in the fragment lifecycle.
        getActivity().setTitle("Get Coins");

        ImageView imgCoins = v.findViewById(R.id.imgCoins);
        // Glide loads the bundled asset through the android_asset file URI and ties the request to
        // the activity's lifecycle.
        Glide.with(getActivity())
                .load("file:///android_asset/dollar.png")
                .into(imgCoins);

        ImageView imgHover4x = v.findViewById(R.id.imgHover4x);
        // Tapping this second image does nothing, because the listener's onClick is empty.
        imgHover4x.setOnClickListener(new CoinsClickListener());

        coinsText = v.findViewById(R.id.txtCoins);
        // Appending an empty string turns the int balance into text. setText with a bare int would
        // be read as a string resource id instead.
        coinsText.setText(AppSettings.coins + "");

        CardView cdSurvey = v.findViewById(R.id.cdSurvey);
        // The survey card is hidden on every view creation.
        cdSurvey.setVisibility(View.GONE);

        return v;
    }

    /**
     * Credits a reward flagged by a rewarded ad before the user left the screen. The flag is
     * cleared first, so later resumes credit only once per flagged reward. Example: coins 250 with
     * rewardPending true become 350, which is both shown and stored.
     */
    @Override
    public final void onResume() {
        if (RewardAds.rewardPending){
            RewardAds.rewardPending = false;

            AppSettings.coins = AppSettings.coins + 100;


            // The activity serves as the Context. The fragment is attached while resuming, so it
            // is available here.
            Context applicationContext = getActivity();
            // The balance lives in the private "Settings" preferences under key "id". apply
            // updates the in-memory values at once and writes to disk in the background.
            SharedPreferences prefGet = applicationContext.getSharedPreferences("Settings", Context.MODE_PRIVATE);
            SharedPreferences.Editor ed = prefGet.edit();
            ed.putInt("id", AppSettings.coins);
            ed.apply();

            // The label is refreshed only when a reward was credited. Otherwise it keeps the value
            // set in onCreateView.
            coinsText.setText(AppSettings.coins + "");




        }
        super.onResume();
    }

    /** Releases the Alien listener, which holds this fragment and its views. */
    @Override
    public final void onDestroy() {
        // The listener is cleared whether or not this fragment installed the current one.
        AlienAds.rewardVideoListener = null;
        super.onDestroy();
    }

    /**
     * Replaces the static AlienAds.rewardVideoListener on each tap, so only the listener from the
     * latest tap receives callbacks. The listener uses this fragment's getActivity() and
     * coinsText; onDestroy clears it.
     */
    public final void setRewardListener(){


        // This reads AppSettings afresh rather than the tap's captured copy, and sits outside the
        // try blocks, so backupNetwork must be non-null. Any other backup value leaves an earlier
        // listener in place.
        if (AppSettings.backupNetwork.equals("ALIEN-V")){
            // The anonymous class keeps an implicit reference to this fragment, which is how
            // getActivity() and coinsText resolve inside it.
            AlienAds.rewardVideoListener = new RewardVideoListener() {
                @Override
                public void onVideoCompleted() {
                    // Stores and shows the balance. Only onVideoRewarded adds the 100 coins, so a
                    // video that fires both callbacks is credited once.
                    Context applicationContext = getActivity();
                    // This uses the same file and key as onResume, so both credit paths update one
                    // stored balance.
                    SharedPreferences prefGet = applicationContext.getSharedPreferences("Settings", Context.MODE_PRIVATE);
                    SharedPreferences.Editor ed = prefGet.edit();
                    ed.putInt("id", AppSettings.coins);
                    ed.apply();

                    coinsText.setText(AppSettings.coins + "");
                }

                // Start, close and failure need no action. A failed video leaves the balance
                // unchanged.
                @Override
                public void onVideoStarted() {

                }

                @Override
                public void onVideoClosed() {

                }

                @Override
                public void onVideoFailed() {

                }

                @Override
                public void onVideoRewarded() {
                    // Example: a balance of 0 becomes 100, which is then stored and shown below.
                    AppSettings.coins = AppSettings.coins + 100;


                    // getActivity() supplies the Context, so this callback needs the fragment to
                    // still be attached when it arrives.
                    Context applicationContext = getActivity();
                    SharedPreferences prefGet = applicationContext.getSharedPreferences("Settings", Context.MODE_PRIVATE);
                    SharedPreferences.Editor ed = prefGet.edit();
                    ed.putInt("id", AppSettings.coins);
                    ed.apply();

                    coinsText.setText(AppSettings.coins + "");
                }
            };
        }
    }
}
