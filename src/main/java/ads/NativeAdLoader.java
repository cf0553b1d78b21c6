/*
 * Turns the adType string into one of six load paths and starts that network's ad load, putting
 * views into the given RelativeLayout and storing the ad objects in static AdManager fields. The
 * AdMob, MAX, Facebook and StartApp paths pass this loader to their own listeners, while the
 * IronSource and AppLovin direct paths use none. Click and load callbacks do nothing here; only
 * failure starts work.
 */
package ads;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.aliendroid.alienads.config.AppLovinCustomEventBanner;
import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.applovin.sdk.AppLovinAdSize;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.lorvofen.minecraftpe.R;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;

import listeners.NativeListener;

/**
 * Loads one ad into the container from the network named by adType when told that the ad before
 * it failed. Each network's ad object goes into a shared AdManager field, replacing any earlier one.
 */
public final class NativeAdLoader implements NativeListener {
   public final String adType;
   public final Activity activity;
   public final String placementId;
   public final RelativeLayout container;
   /** Told when this loader's own ad fails, so the backup network's ad goes in; null when there is none. */
   public NativeListener fallback;

   public NativeAdLoader(Activity activity, RelativeLayout container, String adType, String placementId) {
      this.adType = adType;
      this.activity = activity;
      this.placementId = placementId;
      this.container = container;
   }

   @Override
   public final void onNativeAdFailed() {
      // An adType matching none of the six names leaves this at -1, so the second switch matches
      // no case and nothing is loaded.
      byte type = -1;
      // adType must be non-null, because a switch on a null String throws NullPointerException.
      switch (adType) {
         case "IRON":
            type = 0;
            break;
         case "ADMOB":
            type = 1;
            break;
         case "APPLOVIN-D":
            type = 2;
            break;
         case "APPLOVIN-M":
            type = 3;
            break;
         case "FACEBOOK":
            type = 4;
            break;
         case "STARTAPP":
            type = 5;
            break;
      }
      Activity hostActivity = activity;
      switch (type) {
         case 0:
            // The banner is stored in AdManager before being added, so the static field and the
            // container hold the same view.
            AdManager.ironSourceBanner = IronSource.createBanner(hostActivity, ISBannerSize.RECTANGLE);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            // Index 0 puts the banner ahead of any children the container already has, at full
            // width and wrapped height.
            container.addView(AdManager.ironSourceBanner, 0, layoutParams);
            IronSource.loadBanner(AdManager.ironSourceBanner, placementId);
            return;
         case 1:
            // The AdMob path gives the native ad to AdmobMediumNativeListener with this loader
            // passed in, and ad events to a separate AdmobNativeAdListener.
            AdLoader.Builder builder = new AdLoader.Builder(hostActivity, placementId);
            builder.forNativeAd(new AdmobMediumNativeListener(this));
            // Default video options are built and attached so native ads with video load with
            // those settings.
            VideoOptions videoOptions = new VideoOptions.Builder().build();
            NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
            builder.withNativeAdOptions(nativeAdOptions);
            AdRequest adRequest = new AdRequest.Builder().build();
            AdLoader adLoader = builder.withAdListener(new AdmobNativeAdListener()).build();
            adLoader.loadAd(adRequest);
            return;
         case 2:
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            Bundle bundle = new Bundle();
            bundle.putString("zone_id", placementId);
            requestBuilder.addCustomEventExtrasBundle(AppLovinCustomEventBanner.class, bundle);
            // An MREC-sized AppLovin view is stored in AdManager, added to the container, and then
            // asked for its next ad.
            AppLovinAdView appLovinAdView = new AppLovinAdView(AppLovinAdSize.MREC, hostActivity);
            AdManager.appLovinAdView = appLovinAdView;
            container.addView(AdManager.appLovinAdView);
            AdManager.appLovinAdView.loadNextAd();
            return;
         case 3:
            // The binder maps each part of the max_big_native layout to its view id so the MAX SDK
            // can fill title, body, advertiser, icon, media, options and call-to-action.
            MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.max_big_native).setTitleTextViewId(R.id.title_text_view).setBodyTextViewId(R.id.body_text_view).setAdvertiserTextViewId(R.id.advertiser_textView).setIconImageViewId(R.id.icon_image_view).setMediaContentViewGroupId(R.id.media_view_container).setOptionsContentViewGroupId(R.id.ad_options_view).setCallToActionButtonId(R.id.cta_button).build();
            AdManager.maxNativeAdView = new MaxNativeAdView(binder, hostActivity);
            MaxNativeAdLoader maxNativeAdLoader = new MaxNativeAdLoader(placementId, hostActivity);
            AdManager.maxNativeAdLoader = maxNativeAdLoader;
            AdManager.maxNativeAdLoader.setRevenueListener(new MaxRevenueListener());
            AdManager.maxNativeAdLoader.setNativeAdListener(new MaxNativeListener(this));
            // The ad loads straight into the view built above, with revenue reported to
            // MaxRevenueListener and load results to MaxNativeListener.
            AdManager.maxNativeAdLoader.loadAd(AdManager.maxNativeAdView);
            return;
         case 4:
            NativeAd nativeAd = new NativeAd(hostActivity, placementId);
            AdManager.facebookNativeAd = nativeAd;
            // The load config is built from the stored Facebook ad itself, with a
            // FacebookNativeListener that holds this loader.
            AdManager.facebookNativeAd.loadAd(AdManager.facebookNativeAd.buildLoadAdConfig().withAdListener(new FacebookNativeListener(this)).build());
            return;
         case 5:
            AdManager.startAppNativeAd = new StartAppNativeAd(hostActivity);
            // The StartApp view is inflated with no parent and handed to the listener, which gets
            // this loader and the view to fill.
            View nativeView = hostActivity.getLayoutInflater().inflate(R.layout.startapp_medium_native, (ViewGroup) null);
            StartAppNativeListener startAppListener = new StartAppNativeListener(this, nativeView);
            AdManager.startAppNativeAd.loadAd(startAppListener);
            // The view is added right after the load starts, so it sits in the container before
            // any ad data arrives.
            container.addView(nativeView);
            return;
      }
   }

   @Override
   public final void onNativeAdClicked() {
   }

   @Override
   public final void onNativeAdLoaded() {
   }
}
