/*
 * Each public method fixes one network name and forwards the screen's layout to load, except
 * alienMBanner, which hands its id to app.ads.AdManager. load creates the backup's NativeAdLoader
 * first, then the network's banner view with a failure listener, adds the view to the layout and
 * starts the request. On failure the listener takes the view out of the layout and calls
 * onNativeAdFailed; a banner that loads is left in place.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import app.ads.AdManager;

import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.startapp.sdk.ads.banner.Banner;

/**
 * Banners in a screen's ad slot, one method per network. A banner that fails to load leaves the
 * slot to the backup network's ad (NativeAdLoader). The AdMob extra ids are not used by the banner.
 */
public final class AdsHelper {
    /**
     * backup names the backup network and backupId its ad unit; both only reach the NativeAdLoader
     * built in load.
     */
    public static void admobBanner(Activity activity, RelativeLayout layout, String backup, String unitId, String backupId,
                                   String extra1, String extra2, String extra3, String extra4, String extra5) {
        load(activity, layout, "ADMOB", unitId, backup, backupId);
    }

    /**
     * Same flow as AdMob, but load builds an AdManagerAdView and sends an Ad Manager request.
     */
    public static void googleAdsBanner(Activity activity, RelativeLayout layout, String backup, String unitId, String backupId) {
        load(activity, layout, "GOOGLE-ADS", unitId, backup, backupId);
    }

    public static void facebookBanner(Activity activity, RelativeLayout layout, String backup, String unitId, String backupId) {
        load(activity, layout, "FACEBOOK", unitId, backup, backupId);
    }

    public static void appLovinMaxBanner(Activity activity, RelativeLayout layout, String backup, String unitId, String backupId) {
        load(activity, layout, "APPLOVIN-M", unitId, backup, backupId);
    }

    public static void appLovinDefaultBanner(Activity activity, RelativeLayout layout, String backup, String unitId, String backupId) {
        load(activity, layout, "APPLOVIN-D", unitId, backup, backupId);
    }

    public static void ironBanner(Activity activity, RelativeLayout layout, String backup, String unitId, String backupId) {
        load(activity, layout, "IRON", unitId, backup, backupId);
    }

    /**
     * unitId is ignored: load requests the backup ad at once.
     */
    public static void alienVBanner(Activity activity, RelativeLayout layout, String backup, String unitId, String backupId) {
        load(activity, layout, "ALIEN-V", unitId, backup, backupId);
    }

    /**
     * ALIEN-M is the Smaato banner of app.ads.AdManager, on the one id given; the manager removes a
     * failed banner.
     */
    public static void alienMBanner(Activity activity, RelativeLayout layout, String backup, String adSpaceId) {
        // Only the layout and id reach the manager; backup and its id go unused here.
        AdManager.loadBanner(activity, layout, adSpaceId);
    }

    /**
     * StartApp's banner needs no unit id; the app id given at its init is enough.
     */
    public static void startAppBanner(Activity activity, RelativeLayout layout, String backup, String backupId) {
        // The null unit id is never read by the STARTAPP case.
        load(activity, layout, "STARTAPP", null, backup, backupId);
    }

    /**
     * Adds the network's banner to the layout and loads it. ALIEN-V has no banner of its own, so the
     * backup's ad goes straight in; an unknown network loads nothing.
     */
    static void load(final Activity activity, final RelativeLayout layout, String network, String unitId, String backup, String backupId) {
        // Built before the switch on every call, even for an unknown network that uses it nowhere,
        // so each listener below can close over it.
        final NativeAdLoader fallback = new NativeAdLoader(activity, layout, backup, backupId);
        // A null network throws NullPointerException here, as any switch on a null String does.
        switch (network) {
            case "ADMOB":
            case "GOOGLE-ADS":
                // The network name picks the view class here and the request class below, so
                // GOOGLE-ADS always pairs its view with an Ad Manager request.
                AdView adView = network.equals("ADMOB") ? new AdView(activity) : new AdManagerAdView(activity);
                // AdSize.BANNER is the standard 320 by 50 dp banner.
                adView.setAdSize(AdSize.BANNER);
                adView.setAdUnitId(unitId);
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // The failed view leaves the layout before the fallback runs, so it does
                        // not stay beside whatever the backup shows.
                        layout.removeView(adView);
                        fallback.onNativeAdFailed();
                    }
                });
                // Added before the request, so the empty view already holds its place in the
                // layout when an ad arrives.
                layout.addView(adView);
                adView.loadAd(network.equals("ADMOB") ? new AdRequest.Builder().build() : new AdManagerAdRequest.Builder().build());
                break;
            case "FACEBOOK":
                // Facebook takes the unit id in the constructor and uses its 50 dp high banner.
                final com.facebook.ads.AdView facebookView = new com.facebook.ads.AdView(activity, unitId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                layout.addView(facebookView);
                // The listener travels in the load config rather than being set on the view; a
                // loaded ad needs no handling, as the view is already in the layout.
                facebookView.loadAd(facebookView.buildLoadAdConfig().withAdListener(new com.facebook.ads.AdListener() {
                    @Override
                    public void onAdLoaded(Ad ad) {
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        layout.removeView(facebookView);
                        fallback.onNativeAdFailed();
                    }
                }).build());
                break;
            case "APPLOVIN-M":
                // MAX takes the unit id in its constructor and the listener through setListener.
                final MaxAdView maxAdView = new MaxAdView(unitId, activity);
                maxAdView.setListener(new MaxAdViewAdListener() {
                    @Override
                    public void onAdLoaded(MaxAd ad) {
                    }

                    @Override
                    public void onAdLoadFailed(String adUnitId, MaxError error) {
                        layout.removeView(maxAdView);
                        fallback.onNativeAdFailed();
                    }
                });
                layout.addView(maxAdView);
                maxAdView.loadAd();
                break;
            case "APPLOVIN-D":
                // The default AppLovin view takes the fixed banner size and unitId in its
                // constructor; loadNextAd below fetches its ad.
                final AppLovinAdView appLovinAdView = new AppLovinAdView(AppLovinAdSize.BANNER, unitId, activity);
                appLovinAdView.setAdLoadListener(new AppLovinAdLoadListener() {
                    @Override
                    public void adReceived(AppLovinAd ad) {
                    }

                    @Override
                    public void failedToReceiveAd(int errorCode) {
                        layout.removeView(appLovinAdView);
                        fallback.onNativeAdFailed();
                    }
                });
                layout.addView(appLovinAdView);
                appLovinAdView.loadNextAd();
                break;
            case "IRON":
                // IronSource builds its banner layout from the activity; loadBanner below sends
                // unitId as the placement name.
                final IronSourceBannerLayout banner = IronSource.createBanner(activity, ISBannerSize.BANNER);
                banner.setBannerListener(new com.ironsource.mediationsdk.sdk.BannerListener() {
                    @Override
                    public void onBannerAdLoaded() {
                    }

                    @Override
                    public void onBannerAdLoadFailed(IronSourceError error) {
                        layout.removeView(banner);
                        fallback.onNativeAdFailed();
                    }
                });
                layout.addView(banner);
                IronSource.loadBanner(banner, unitId);
                break;
            case "STARTAPP":
                // StartApp takes the listener in its constructor and no unit id.
                final Banner startAppBanner = new Banner(activity, new com.startapp.sdk.ads.banner.BannerListener() {
                    @Override
                    public void onReceiveAd(View banner) {
                    }

                    @Override
                    public void onFailedToReceiveAd(View banner) {
                        // Removes the view the callback passes in, then asks the fallback for the
                        // backup ad.
                        layout.removeView(banner);
                        fallback.onNativeAdFailed();
                    }
                });
                layout.addView(startAppBanner);
                startAppBanner.loadAd();
                break;
            case "ALIEN-V":
                // Nothing was added to the layout, so the backup ad is requested at once.
                fallback.onNativeAdFailed();
                break;
        }
    }
}
