/*
 * Loads and shows rewarded ads for each network, with loaded ads kept in static fields shared by
 * every call. Load entry points hand the network, unit id and backup pair to the five-argument
 * load, whose failure action loads the backup once with an empty action. Show entry points first
 * try the network's ready ad, then the backup's, and always start a new load with the same ids
 * right after. The reward callbacks registered during loading set rewardPending; nothing here
 * clears it.
 */
package ads;

import android.app.Activity;

import app.ads.AdManager;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

/**
 * Rewarded ads, one load and one show method per network; a failed load falls back to the backup
 * network, and a show uses the backup's ad when the network has none ready, then loads the next ad
 * with the ids it was given. Every network's reward sets rewardPending, which the coin screen pays on.
 */
public final class RewardedAds {
    /**
     * Set to true by the MAX, IronSource and StartApp reward callbacks below and by
     * AppLovinRewardListener; this class never sets it back to false.
     */
    public static boolean rewardPending;
    /**
     * Shared by GOOGLE-ADS and ADMOB, so whichever of the two loaded last is what either name
     * shows.
     */
    public static RewardedAd rewardedAd;
    public static AppLovinIncentivizedInterstitial appLovinIncentivized;
    public static MaxRewardedAd maxRewardedAd;
    public static StartAppAd startAppRewarded;

    public static void googleAdsRewarded(Activity activity, String backup, String unitId, String backupId) {
        load(activity, "GOOGLE-ADS", unitId, backup, backupId);
    }

    public static void admobRewarded(Activity activity, String backup, String unitId, String backupId) {
        load(activity, "ADMOB", unitId, backup, backupId);
    }

    public static void appLovinMaxRewarded(Activity activity, String backup, String unitId, String backupId) {
        load(activity, "APPLOVIN-M", unitId, backup, backupId);
    }

    public static void appLovinDefaultRewarded(Activity activity, String backup, String unitId, String backupId) {
        load(activity, "APPLOVIN-D", unitId, backup, backupId);
    }

    /**
     * ALIEN-M is the Smaato rewarded ad of app.ads.AdManager; the backup network's ad is loaded too,
     * for AdManager to show when the Smaato one has not loaded.
     */
    public static void alienMRewarded(Activity activity, String backup, String unitId, String backupId) {
        // Backup name and id are stored before the Smaato load starts; both loads then run side by
        // side.
        AdManager.rewardedState = new RewardedState(backup, activity, backupId);
        AdManager.loadRewardedInterstitial(unitId);
        // Empty failure action: a failed backup load ends there.
        load(activity, backup, backupId, () -> { });
    }

    public static void alienVRewarded(Activity activity, String backup, String unitId, String backupId) {
        load(activity, "ALIEN-V", unitId, backup, backupId);
    }

    /**
     * IronSource's video needs no unit id: the app key given at init is enough.
     */
    public static void ironRewarded(Activity activity, String backup, String backupId) {
        load(activity, "IRON", null, backup, backupId);
    }

    /**
     * StartApp needs no unit id.
     */
    public static void startAppRewarded(Activity activity, String backup, String backupId) {
        load(activity, "STARTAPP", null, backup, backupId);
    }

    public static void googleAdsShow(Activity activity, String backup, String unitId, String backupId) {
        // The show is tried before the reload, and the reload runs even when nothing was shown, so
        // a show call also retries the load.
        show(activity, "GOOGLE-ADS", backup);
        googleAdsRewarded(activity, backup, unitId, backupId);
    }

    public static void admobShow(Activity activity, String backup, String unitId, String backupId) {
        show(activity, "ADMOB", backup);
        admobRewarded(activity, backup, unitId, backupId);
    }

    public static void appLovinMaxShow(Activity activity, String backup, String unitId, String backupId) {
        show(activity, "APPLOVIN-M", backup);
        appLovinMaxRewarded(activity, backup, unitId, backupId);
    }

    public static void appLovinDefaultShow(Activity activity, String backup, String unitId, String backupId) {
        show(activity, "APPLOVIN-D", backup);
        appLovinDefaultRewarded(activity, backup, unitId, backupId);
    }

    public static void alienMShow(Activity activity, String backup, String unitId, String backupId) {
        // No fallback choice is made here; the show goes straight to AdManager and is followed by
        // a fresh ALIEN-M load, which also reloads the backup.
        AdManager.showRewardedInterstitial();
        alienMRewarded(activity, backup, unitId, backupId);
    }

    /**
     * ALIEN-V has no rewarded ad of its own, so the backup's ad is shown.
     */
    public static void alienVShow(Activity activity, String backup, String unitId, String backupId) {
        // showReady returns false for ALIEN-V, so the backup's ready ad is shown; the reload then
        // goes through the ALIEN-V case straight to the backup load.
        show(activity, "ALIEN-V", backup);
        alienVRewarded(activity, backup, unitId, backupId);
    }

    public static void startAppShow(Activity activity, String backup, String backupId) {
        show(activity, "STARTAPP", backup);
        startAppRewarded(activity, backup, backupId);
    }

    static void show(Activity activity, String network, String backup) {
        // The result of the backup attempt is ignored, so when neither network has an ad ready
        // nothing is shown and no error is raised. Example: APPLOVIN-M not ready with a ready
        // STARTAPP backup shows the StartApp ad.
        if (!showReady(activity, network)) {
            showReady(activity, backup);
        }
    }

    /**
     * Shows the network's loaded rewarded ad; false when it has none ready.
     */
    static boolean showReady(Activity activity, String network) {
        // IRON and ALIEN-V have no case and reach default, so they never show from here; an IRON
        // backup therefore shows nothing.
        switch (network) {
            case "GOOGLE-ADS":
            case "ADMOB":
                if (rewardedAd != null) {
                    rewardedAd.show(activity, new RewardedShowCallback());
                    return true;
                }
                return false;
            case "APPLOVIN-M":
                // MAX needs both a created object and isReady, since the object exists from the
                // start of loading.
                if (maxRewardedAd != null && maxRewardedAd.isReady()) {
                    maxRewardedAd.showAd();
                    return true;
                }
                return false;
            case "APPLOVIN-D":
                if (appLovinIncentivized != null && appLovinIncentivized.isAdReadyToDisplay()) {
                    // The reward comes through AppLovinRewardListener, which sets rewardPending,
                    // rather than through a listener set at load time.
                    appLovinIncentivized.show(activity, new AppLovinRewardListener(), null, new AppLovinRewardedCallback());
                    return true;
                }
                return false;
            case "STARTAPP":
                if (startAppRewarded != null && startAppRewarded.isReady()) {
                    startAppRewarded.showAd();
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    static void load(Activity activity, String network, String unitId, String backup, String backupId) {
        // backup must be a non-null name: a switch on a null String throws NullPointerException
        // once the primary fails. If backup equals network, that network is simply loaded a second
        // time.
        load(activity, network, unitId, () -> load(activity, backup, backupId, () -> { }));
    }

    /**
     * Loads one network's rewarded ad; onFailure runs when it fails. ALIEN-V has no rewarded ad and
     * fails at once; an unknown network loads nothing.
     */
    static void load(Activity activity, String network, String unitId, final Runnable onFailure) {
        // Unknown names fall through with nothing loaded and onFailure never run.
        switch (network) {
            case "GOOGLE-ADS":
            case "ADMOB":
                // ADMOB gets a plain AdRequest and GOOGLE-ADS an AdManagerAdRequest, which is a
                // subclass and so fits the same variable and RewardedAd.load.
                AdRequest request = network.equals("ADMOB") ? new AdRequest.Builder().build() : new AdManagerAdRequest.Builder().build();
                RewardedAd.load(activity, unitId, request, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        rewardedAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        onFailure.run();
                    }
                });
                break;
            case "APPLOVIN-M":
                // The field is set before loading, so it is non-null even if the load fails; the
                // reward handler is attached now because the reward arrives later, during the
                // show.
                maxRewardedAd = MaxRewardedAd.getInstance(unitId, activity);
                maxRewardedAd.setListener(new MaxRewardedAdListener() {
                    @Override
                    public void onAdLoaded(MaxAd ad) {
                    }

                    @Override
                    public void onAdLoadFailed(String adUnitId, MaxError error) {
                        onFailure.run();
                    }

                    @Override
                    public void onUserRewarded(MaxAd ad, MaxReward reward) {
                        rewardPending = true;
                    }
                });
                maxRewardedAd.loadAd();
                break;
            case "APPLOVIN-D":
                // Created per load, replacing any earlier incentivized object; its reward is
                // handled by the listener given at show time.
                appLovinIncentivized = AppLovinIncentivizedInterstitial.create(unitId, AppLovinSdk.getInstance(activity));
                appLovinIncentivized.preload(new AppLovinAdLoadListener() {
                    @Override
                    public void adReceived(AppLovinAd ad) {
                    }

                    @Override
                    public void failedToReceiveAd(int errorCode) {
                        onFailure.run();
                    }
                });
                break;
            case "IRON":
                // This listener replaces any earlier one on the IronSource SDK, so only the newest
                // onFailure and reward handler are active.
                IronSource.setRewardedVideoListener(new RewardedVideoListener() {
                    @Override
                    public void onRewardedVideoAvailabilityChanged(boolean available) {
                        // Runs on every false report, so the backup may be loaded more than once;
                        // a true report does nothing.
                        if (!available) {
                            onFailure.run();
                        }
                    }

                    @Override
                    public void onRewardedVideoAdRewarded(Placement placement) {
                        rewardPending = true;
                    }
                });
                IronSource.loadRewardedVideo();
                break;
            case "STARTAPP":
                startAppRewarded = new StartAppAd(activity);
                // The video listener is set before loading, so a completed video sets
                // rewardPending whichever show displays it.
                startAppRewarded.setVideoListener(new VideoListener() {
                    @Override
                    public void onVideoCompleted() {
                        rewardPending = true;
                    }
                });
                startAppRewarded.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
                    @Override
                    public void onReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                    }

                    @Override
                    public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                        onFailure.run();
                    }
                });
                break;
            case "ALIEN-V":
                // Runs before load returns, so ALIEN-V goes straight to the backup load.
                onFailure.run();
                break;
        }
    }

    /** The backup network to show from when the Smaato ad of ALIEN-M has not loaded. */
    public static final class RewardedState {
        /**
         * network holds the backup name and placement the backup id, as alienMRewarded fills them.
         */
        public final String network;
        public final Activity activity;
        public final String placement;

        public RewardedState(String network, Activity activity, String placement) {
            this.network = network;
            this.activity = activity;
            this.placement = placement;
        }
    }
}
