/*
 * Starts interstitial loads for each network and keeps the loaded ads in static fields for later
 * showing. Each public method names its network and hands it, with the unit id and the backup
 * pair, to the five-argument load, which wraps a second load of the backup as the failure action.
 * The four-argument load switches on the network name and runs that action from the SDK's failure
 * callback. A backup's own failure runs an empty action, so at most two networks are tried per
 * call.
 */
package ads;

import android.app.Activity;

import app.ads.AdManager;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/**
 * Loads the interstitial of a network, one method per network; when it fails, the backup
 * network's interstitial is loaded with the backup id. Loaded ads wait in the fields below.
 */
public final class InterstitialAds {
    public static InterstitialAd interstitialAd;
    /**
     * Set only when a GOOGLE-ADS load succeeds; a failed load leaves the previous ad in place.
     */
    public static AdManagerInterstitialAd googleInterstitial;
    /**
     * These two are set together when an APPLOVIN-D zone load succeeds: the ad, plus a dialog to
     * show it in.
     */
    public static AppLovinInterstitialAdDialog appLovinInterstitialDialog;
    public static AppLovinAd appLovinInterstitialAd;
    /**
     * Unlike the two above, the MAX and Audience Network objects are stored before loading starts,
     * so a non-null value does not mean an ad has loaded.
     */
    public static MaxInterstitialAd maxInterstitial;
    public static com.facebook.ads.InterstitialAd facebookInterstitial;

    public static void googleAdsInterstitial(Activity activity, String backup, String unitId, String backupId) {
        load(activity, "GOOGLE-ADS", unitId, backup, backupId);
    }

    /**
     * AdMob's load reports to InterstitialLoadCallback, which has no backup. The extra ids are not
     * used.
     */
    public static void admobInterstitial(Activity activity, String backup, String unitId, String backupId,
                                         String extra1, String extra2, String extra3, String extra4, String extra5) {
        load(activity, "ADMOB", unitId, backup, backupId);
    }

    public static void facebookInterstitial(Activity activity, String backup, String unitId, String backupId) {
        load(activity, "FACEBOOK", unitId, backup, backupId);
    }

    public static void ironInterstitial(Activity activity, String backup, String unitId, String backupId) {
        load(activity, "IRON", unitId, backup, backupId);
    }

    /**
     * StartApp needs no unit id.
     */
    public static void startAppInterstitial(Activity activity, String backup, String backupId) {
        load(activity, "STARTAPP", null, backup, backupId);
    }

    public static void appLovinMaxInterstitial(Activity activity, String backup, String unitId, String backupId) {
        load(activity, "APPLOVIN-M", unitId, backup, backupId);
    }

    public static void appLovinDefaultInterstitial(Activity activity, String backup, String unitId, String backupId) {
        load(activity, "APPLOVIN-D", unitId, backup, backupId);
    }

    /**
     * ALIEN-M is the Smaato interstitial of app.ads.AdManager; the backup network's interstitial is
     * loaded too, for AdManager to show when the Smaato one has not loaded.
     */
    public static void alienMInterstitial(Activity activity, String backup, String unitId, String backupId) {
        // Stored before the Smaato load starts; it holds the backup name, with the backup id kept
        // as placement.
        AdManager.interstitialState = new InterstitialState(backup, activity, backupId);
        AdManager.loadInterstitial(unitId);
        // The backup load gets an empty failure action, so if it fails nothing else is tried; the
        // two loads are started together, not one after the other.
        load(activity, backup, backupId, () -> { });
    }

    public static void alienVInterstitial(Activity activity, String backup, String unitId, String backupId) {
        // Worked case: with backup ADMOB and id b, the ALIEN-V case runs its failure action at
        // once, which loads ADMOB with b; unitId is never used.
        load(activity, "ALIEN-V", unitId, backup, backupId);
    }

    static void load(Activity activity, String network, String unitId, String backup, String backupId) {
        // The wrapped action is a new load with an empty action, so a failing backup ends the
        // chain. backup must be a non-null name, as a switch on a null String throws
        // NullPointerException once the primary fails.
        load(activity, network, unitId, () -> load(activity, backup, backupId, () -> { }));
    }

    /**
     * Loads one network's interstitial; onFailure runs when it fails. ALIEN-V has no interstitial and
     * fails at once; an unknown network loads nothing.
     */
    static void load(final Activity activity, String network, String unitId, final Runnable onFailure) {
        // Names must match exactly, case included; a name with no case falls through with nothing
        // loaded and onFailure never run.
        switch (network) {
            case "ADMOB":
                // The ADMOB load does not receive onFailure, so a failed AdMob load never reaches
                // the backup.
                InterstitialAd.load(activity, unitId, new AdRequest.Builder().build(), new InterstitialLoadCallback());
                break;
            case "GOOGLE-ADS":
                AdManagerInterstitialAd.load(activity, unitId, new AdManagerAdRequest.Builder().build(), new AdManagerInterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AdManagerInterstitialAd ad) {
                        googleInterstitial = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        onFailure.run();
                    }
                });
                break;
            case "FACEBOOK":
                // A new object replaces the field on every FACEBOOK load, before the request goes
                // out.
                facebookInterstitial = new com.facebook.ads.InterstitialAd(activity, unitId);
                facebookInterstitial.loadAd(facebookInterstitial.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                    @Override
                    public void onAdLoaded(Ad ad) {
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        onFailure.run();
                    }
                }).build());
                break;
            case "IRON":
                // The listener is set on the IronSource SDK as a whole, so a later IRON load
                // replaces it and only the newest onFailure will run.
                IronSource.setInterstitialListener(new InterstitialListener() {
                    @Override
                    public void onInterstitialAdReady() {
                    }

                    @Override
                    public void onInterstitialAdLoadFailed(IronSourceError error) {
                        onFailure.run();
                    }
                });
                IronSource.loadInterstitial();
                break;
            case "STARTAPP":
                // STARTAPP reads no unit id, so the null passed by startAppInterstitial is never
                // used.
                new StartAppAd(activity).loadAd(StartAppAd.AdMode.AUTOMATIC, new AdEventListener() {
                    @Override
                    public void onReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                    }

                    @Override
                    public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                        onFailure.run();
                    }
                });
                break;
            case "APPLOVIN-M":
                maxInterstitial = new MaxInterstitialAd(unitId, activity);
                maxInterstitial.setListener(new MaxAdListener() {
                    @Override
                    public void onAdLoaded(MaxAd ad) {
                    }

                    @Override
                    public void onAdLoadFailed(String adUnitId, MaxError error) {
                        onFailure.run();
                    }
                });
                maxInterstitial.loadAd();
                break;
            case "APPLOVIN-D":
                // Fields are filled only in adReceived, so they stay as they were until a zone
                // load succeeds; the dialog is built with the same SDK instance and activity.
                AppLovinSdk.getInstance(activity).getAdService().loadNextAdForZoneId(unitId, new AppLovinAdLoadListener() {
                    @Override
                    public void adReceived(AppLovinAd ad) {
                        appLovinInterstitialAd = ad;
                        appLovinInterstitialDialog = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(activity), activity);
                    }

                    @Override
                    public void failedToReceiveAd(int errorCode) {
                        onFailure.run();
                    }
                });
                break;
            case "ALIEN-V":
                // Runs synchronously inside the caller's load call, before it returns.
                onFailure.run();
                break;
        }
    }

    /** The backup network to show from when the Smaato ad of ALIEN-M has not loaded. */
    public static final class InterstitialState {
        /**
         * network is the backup's name and placement its backup id, as alienMInterstitial builds
         * it.
         */
        public final String network;
        public final Activity activity;
        public final String placement;

        public InterstitialState(String network, Activity activity, String placement) {
            this.network = network;
            this.activity = activity;
            this.placement = placement;
        }
    }
}
