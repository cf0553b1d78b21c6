/*
 * Loads Smaato banner, native, interstitial and rewarded ads through static methods, and falls
 * back to other ad networks when a full-screen ad is requested but no Smaato ad is stored. Load
 * results go to the optional static listener fields, and each callback checks its listener for
 * null before calling it. Loaded full-screen ads are kept in static fields that the show methods
 * use once and then clear. When no such ad is stored, the show methods read interstitialState or
 * rewardedState to pick a network by name. All of this state is static, so every caller in the
 * process shares it, and a show call can only use a Smaato ad after the matching load has reported
 * it loaded.
 */
package app.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.ironsource.mediationsdk.IronSource;
import com.lorvofen.minecraftpe.R;
import com.smaato.sdk.banner.ad.BannerAdSize;
import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.lifecycle.Lifecycling;
import com.smaato.sdk.core.repository.AdRequestParams;
import com.smaato.sdk.interstitial.Interstitial;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.nativead.NativeAd;
import com.smaato.sdk.nativead.NativeAdError;
import com.smaato.sdk.nativead.NativeAdRenderer;
import com.smaato.sdk.nativead.NativeAdRequest;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.RewardedError;
import com.smaato.sdk.rewarded.RewardedInterstitial;
import com.smaato.sdk.rewarded.RewardedInterstitialAd;
import com.smaato.sdk.rewarded.RewardedRequestError;
import com.startapp.sdk.adsbase.StartAppAd;

import views.NativeViewHolder;

import ads.RewardedShowCallback;
import ads.RewardedAdListener;
import ads.RewardedAds;
import ads.RewardedAds.RewardedState;
import ads.InterstitialAds;
import ads.InterstitialAds.InterstitialState;
import ads.AppLovinRewardListener;
import ads.AppLovinRewardedCallback;

import listeners.BannerListener;
import listeners.NativeListener;
import listeners.RewardedListener;

import util.LinkOpener;

public final class AdManager {

    /**
     * Receives load, failure and click events from both native loaders. It may stay null, in which
     * case those events are dropped.
     */
    public static NativeListener nativeListener;
    /**
     * Read by showInterstitial, which shows it once and then sets it back to null. While it is
     * null, showInterstitial uses interstitialState instead.
     */
    public static InterstitialAd interstitialAd;
    /**
     * Shared by loadMediumBanner and loadBanner, so a failed medium banner reports a failure here
     * and then its smaller retry reports again.
     */
    public static BannerListener bannerListener;
    public static RewardedListener rewardedListener;
    /**
     * Set by the rewarded load callback and cleared when the ad is shown or its TTL expires. Any
     * non-null value means an unshown Smaato rewarded ad is available.
     */
    public static RewardedInterstitialAd rewardedInterstitialAd;
    /**
     * Chooses the fallback interstitial network by its network string and supplies the activity
     * and placement used for that network.
     */
    public static InterstitialState interstitialState;
    /**
     * Chooses the fallback rewarded network. Its presence also decides whether showing a Smaato
     * rewarded ad sets RewardedAds.rewardPending.
     */
    public static RewardedState rewardedState;

    /**
     * Starts an interstitial load and passes the result to a new InterstitialListener. Nothing is
     * returned, so the only way to learn the outcome is through that listener.
     */
    public static void loadInterstitial(String adSpaceId) {
        try {
            // Exceptions thrown while the request starts are caught and printed, so a failed
            // request never reaches the caller.
            Interstitial.loadAd(adSpaceId, new InterstitialListener(), AdRequestParams.builder().build());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void loadRewardedInterstitial(String adSpaceId) {
        // Each call registers a new anonymous listener. Only the ad from the most recent
        // successful load stays in rewardedInterstitialAd.
        RewardedInterstitial.loadAd(adSpaceId, new EventListener() {
                    @Override
                    public final void onAdLoaded(@NonNull RewardedInterstitialAd rewardedInterstitialAd) {
                        // Stores the loaded ad so showRewardedInterstitial can pick it up later. A
                        // later load overwrites it; a show or its expiry clears it.
                        AdManager.rewardedInterstitialAd = rewardedInterstitialAd;
                        if (AdManager.rewardedListener != null) {
                            AdManager.rewardedListener.onRewardedAdLoaded();
                        }
                    }

                    @Override
                    public final void onAdFailedToLoad(@NonNull RewardedRequestError rewardedRequestError) {
                        if (AdManager.rewardedListener != null) {
                            AdManager.rewardedListener.onRewardedAdFailed();
                        }
                    }

                    // A start event is not forwarded, so rewardedListener is only told about load,
                    // failure, reward, click and close.
                    @Override
                    public final void onAdStarted(@NonNull RewardedInterstitialAd rewardedInterstitialAd) {
                    }

                    @Override
                    public final void onAdReward(@NonNull RewardedInterstitialAd rewardedInterstitialAd) {
                        if (AdManager.rewardedListener != null) {
                            AdManager.rewardedListener.onRewardedAdRewarded();
                        }
                    }

                    @Override
                    public final void onAdTTLExpired(@NonNull RewardedInterstitialAd rewardedInterstitialAd) {
                        // Clearing the expired ad sends the next showRewardedInterstitial call to
                        // the fallback network instead of an ad that can no longer be shown.
                        AdManager.rewardedInterstitialAd = null;
                    }

                    // Show-time errors are not forwarded, so rewardedListener gets no close or
                    // failure event for them.
                    @Override
                    public final void onAdError(@NonNull RewardedInterstitialAd rewardedInterstitialAd, @NonNull RewardedError rewardedError) {
                    }

                    @Override
                    public final void onAdClicked(@NonNull RewardedInterstitialAd rewardedInterstitialAd) {
                        if (AdManager.rewardedListener != null) {
                            AdManager.rewardedListener.onRewardedAdClicked();
                        }
                    }

                    @Override
                    public final void onAdClosed(@NonNull RewardedInterstitialAd rewardedInterstitialAd) {
                        if (AdManager.rewardedListener != null) {
                            AdManager.rewardedListener.onRewardedAdClosed();
                        }
                    }
                },
                AdRequestParams.builder().build());
    }

    /**
     * Adds a new 300x250 BannerView to the container on every call. On failure it is removed and a
     * 320x50 banner is added to the same container instead.
     */
    public static void loadMediumBanner(Activity activity, RelativeLayout view, String adSpaceId) {
        try {
            BannerView bannerView = new BannerView(activity);
            // The view is attached before the load starts, so the container holds an empty banner
            // until the ad arrives or the failure callback removes it.
            view.addView(bannerView);
            bannerView.loadAd(adSpaceId, BannerAdSize.MEDIUM_RECTANGLE_300x250);
            // The listener is attached after loadAd has started. Each call gets its own anonymous
            // listener that captures this view and container.
            bannerView.setEventListener(new BannerView.EventListener() {
                @Override
                public final void onAdLoaded(@NonNull BannerView bannerView) {
                    if (AdManager.bannerListener != null) {
                        AdManager.bannerListener.onBannerAdLoaded();
                    }
                }

                @Override
                public final void onAdFailedToLoad(@NonNull BannerView bannerView, @NonNull BannerError bannerError) {
                    if (AdManager.bannerListener != null) {
                        AdManager.bannerListener.onBannerAdFailed();
                    }
                    // Retry with a standard-size banner in place of the failed one
                    view.removeView(bannerView);
                    // loadBanner removes its own view on failure and does not retry, so one medium
                    // request leads to at most one 320x50 attempt.
                    loadBanner(activity, view, adSpaceId);
                }

                @Override
                public final void onAdTTLExpired(@NonNull BannerView bannerView) {
                }

                @Override
                public final void onAdImpression(@NonNull BannerView bannerView) {
                }

                @Override
                public final void onAdClicked(@NonNull BannerView bannerView) {
                    if (AdManager.bannerListener != null) {
                        AdManager.bannerListener.onBannerAdClicked();
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Inflates the big native layout only after an ad arrives, so nothing is added to the
     * container if the load fails.
     */
    public static void loadBigNativeAd(Activity activity, RelativeLayout view, String adSpaceId) {
        NativeAd.Listener nativeListener = new NativeAd.Listener() {
            @Override
            public final void onAdLoaded(@NonNull NativeAd nativeAd, @NonNull NativeAdRenderer renderer) {
                try {
                    // With a null root the inflated view is not attached to any parent. The
                    // addView call below attaches it as the last step.
                    View nativeView = activity.getLayoutInflater().inflate(R.layout.alien_big_native, null);
                    NativeViewHolder holder = new NativeViewHolder(nativeView, 3);
                    // The renderer fills the holder's views from the ad. The whole view is then
                    // registered for impressions, but only the call-to-action view is registered
                    // for clicks.
                    renderer.renderInView(holder);
                    renderer.registerForImpression(nativeView);
                    renderer.registerForClicks(holder.ctaView());
                    // The listener hears about a load only after the view is in the container. If
                    // rendering throws, the catch below stops both the add and the loaded event.
                    view.addView(nativeView);
                    if (AdManager.nativeListener != null) {
                        AdManager.nativeListener.onNativeAdLoaded();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public final void onAdFailedToLoad(@NonNull NativeAd nativeAd, @NonNull NativeAdError nativeAdError) {
                if (AdManager.nativeListener != null) {
                    AdManager.nativeListener.onNativeAdFailed();
                }
            }

            @Override
            public final void onAdImpressed(@NonNull NativeAd nativeAd) {

            }

            @Override
            public final void onTtlExpired(@NonNull NativeAd nativeAd) {

            }

            @Override
            public final void onAdClicked(@NonNull NativeAd nativeAd) {
                if (AdManager.nativeListener != null) {
                    AdManager.nativeListener.onNativeAdClicked();
                }
            }
        };
        // Lifecycling.of ties the request to the activity's lifecycle. The listener captures both
        // activity and view, which the success path later uses.
        NativeAd.loadAd(Lifecycling.of(activity), NativeAdRequest.builder().adSpaceId(adSpaceId).build(), nativeListener);
    }

    /**
     * Shows the Smaato interstitial if one is stored, once. Otherwise it falls back to the network
     * named in interstitialState, and does nothing if that is null too. The fallback shows on
     * interstitialState.activity, not on the activity passed in.
     */
    public static void showInterstitial(Activity activity) {
        if (interstitialAd != null) {
            // Only the Smaato path sets a black background. The fallback networks show with their
            // own settings.
            interstitialAd.setBackgroundColor(Color.BLACK);
            interstitialAd.showAd(activity);
            // Clearing the field right after showAd stops the same ad from being shown again and
            // lets the next call fall back.
            interstitialAd = null;
        } else if (interstitialState != null) {
            // Fall back to the network configured in the interstitial state
            int id;
            // The network name is first mapped to an index and then acted on in the second switch.
            // An unknown name maps to -1, which no case handles, so nothing is shown. The network
            // must not be null, because a switch on a null String throws NullPointerException.
            switch (interstitialState.network) {
                case "GOOGLE-ADS":
                    id = 0;
                    break;
                case "IRON":
                    id = 1;
                    break;
                case "ADMOB":
                    id = 2;
                    break;
                case "APPLOVIN-D":
                    id = 3;
                    break;
                case "APPLOVIN-M":
                    id = 4;
                    break;
                case "FACEBOOK":
                    id = 5;
                    break;
                case "STARTAPP":
                    id = 6;
                    break;
                default:
                    id = -1;
            }
            switch (id) {
                case 0:
                    if (InterstitialAds.googleInterstitial != null) {
                        InterstitialAds.googleInterstitial.show(interstitialState.activity);
                    }
                    break;
                case 1:
                    // IronSource shows by placement name, so this branch does not use the
                    // activity.
                    IronSource.showInterstitial(interstitialState.placement);
                    break;
                case 2:
                    if (InterstitialAds.interstitialAd != null) {
                        InterstitialAds.interstitialAd.show(interstitialState.activity);
                    }
                    break;
                case 3:
                    if (InterstitialAds.appLovinInterstitialDialog != null) {
                        // The dialog is checked for null, but the ad passed to it is not.
                        InterstitialAds.appLovinInterstitialDialog.showAndRender(InterstitialAds.appLovinInterstitialAd);
                    }
                    break;
                case 4:
                    // maxInterstitial has no null check and must already be set whenever the
                    // network is "APPLOVIN-M". Both paths call loadAd, so after a show or a miss a
                    // new ad is already loading for the next call.
                    if (InterstitialAds.maxInterstitial.isReady()) {
                        InterstitialAds.maxInterstitial.showAd();
                        InterstitialAds.maxInterstitial.loadAd();
                    } else {
                        InterstitialAds.maxInterstitial.loadAd();
                    }
                    break;
                case 5:
                    if (InterstitialAds.facebookInterstitial != null) {
                        // A Facebook interstitial is shown only if it exists and reports that it
                        // has loaded. Otherwise the call does nothing.
                        if (InterstitialAds.facebookInterstitial.isAdLoaded()) {
                            InterstitialAds.facebookInterstitial.show();
                        }
                    }
                    break;
                case 6:
                    // StartApp is shown through its static method with the state's activity,
                    // without any readiness check.
                    StartAppAd.showAd(interstitialState.activity);
                    break;
            }
        }
    }

    /**
     * The stored Smaato rewarded ad takes precedence and is shown once. The mediation networks in
     * rewardedState are used only when no unshown Smaato ad is stored.
     */
    public static void showRewardedInterstitial() {
        if (rewardedInterstitialAd != null) {
            // The close button is enabled before showing, and the field is cleared right after, so
            // each stored ad is shown at most once.
            rewardedInterstitialAd.setCloseButtonEnabled(true);
            rewardedInterstitialAd.showAd();
            rewardedInterstitialAd = null;
            // rewardPending is set only on the Smaato path and only when a fallback state exists.
            // The fallback branches below never set it.
            if (rewardedState != null) {
                RewardedAds.rewardPending = true;
            }
        } else if (rewardedState != null) {
            // Fall back to the network configured in the rewarded state
            int id;
            // Works the same way as the interstitial lookup. For example, "IRON" maps to 2 and
            // shows the IronSource rewarded video for rewardedState.placement, while an unknown
            // name maps to -1 and shows nothing.
            switch (rewardedState.network) {
                case "GOOGLE-ADS":
                    id = 0;
                    break;
                case "ALIEN-V":
                    id = 1;
                    break;
                case "IRON":
                    id = 2;
                    break;
                case "ADMOB":
                    id = 3;
                    break;
                case "APPLOVIN-D":
                    id = 4;
                    break;
                case "APPLOVIN-M":
                    id = 5;
                    break;
                case "STARTAPP":
                    id = 6;
                    break;
                default:
                    id = -1;
            }
            switch (id) {
                case 0:
                    if (RewardedAds.rewardedAd != null) {
                        RewardedAds.rewardedAd.show(rewardedState.activity, new RewardedShowCallback());
                    }
                    break;
                case 1:
                    // open() runs before rewardListener is assigned, so the listener only covers
                    // events that come after this assignment.
                    LinkOpener.open();
                    LinkOpener.rewardListener = new RewardedAdListener();
                    break;
                case 2:
                    IronSource.showRewardedVideo(rewardedState.placement);
                    break;
                case 3:
                    // "ADMOB" uses the same RewardedAds.rewardedAd field and callback as
                    // "GOOGLE-ADS", so both names lead to the same ad.
                    if (RewardedAds.rewardedAd != null) {
                        RewardedAds.rewardedAd.show(rewardedState.activity, new RewardedShowCallback());
                    }
                    break;
                case 4:
                    if (RewardedAds.appLovinIncentivized != null) {
                        // The third argument, null, is passed to the AppLovin incentivized show
                        // call, while reward events go to the two listener objects.
                        RewardedAds.appLovinIncentivized.show(rewardedState.activity, new AppLovinRewardListener(), null, new AppLovinRewardedCallback());
                    }
                    break;
                case 5:
                    // maxRewardedAd has no null check and must already be set for "APPLOVIN-M".
                    // Unlike the MAX interstitial, it is not reloaded here.
                    if (RewardedAds.maxRewardedAd.isReady()) {
                        RewardedAds.maxRewardedAd.showAd();
                    }
                    break;
                case 6:
                    // startAppRewarded must also be set for "STARTAPP". It is shown only when
                    // isReady returns true, and otherwise the call does nothing.
                    if (RewardedAds.startAppRewarded.isReady()) {
                        RewardedAds.startAppRewarded.showAd();
                    }
                    break;
            }
        }
    }

    /**
     * Loads a 320x50 banner into a newly added BannerView. If the load fails, the view is removed
     * from the container again.
     */
    public static void loadBanner(Activity activity, RelativeLayout view, String adSpaceId) {
        try {
            BannerView bannerView = new BannerView(activity);
            view.addView(bannerView);
            // Unlike the medium loader, this one has no further fallback, so a failure here ends
            // the banner chain for this container.
            bannerView.loadAd(adSpaceId, BannerAdSize.XX_LARGE_320x50);
            bannerView.setEventListener(new BannerView.EventListener() {
                @Override
                public final void onAdLoaded(@NonNull BannerView bannerView) {
                    if (AdManager.bannerListener != null) {
                        AdManager.bannerListener.onBannerAdLoaded();
                    }
                }

                @Override
                public final void onAdFailedToLoad(@NonNull BannerView bannerView, @NonNull BannerError bannerError) {
                    if (AdManager.bannerListener != null) {
                        AdManager.bannerListener.onBannerAdFailed();
                    }
                    // Removing the failed view leaves the container as it was before this call.
                    // The listener has already been told about the failure.
                    view.removeView(bannerView);
                }

                @Override
                public final void onAdTTLExpired(@NonNull BannerView bannerView) {
                }

                @Override
                public final void onAdImpression(@NonNull BannerView bannerView) {
                }

                @Override
                public final void onAdClicked(@NonNull BannerView bannerView) {
                    if (AdManager.bannerListener != null) {
                        AdManager.bannerListener.onBannerAdClicked();
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Works the same way as loadBigNativeAd, but inflates the small native layout.
     */
    public static void loadSmallNativeAd(Activity activity, RelativeLayout view, String adSpaceId) {
        NativeAd.Listener nativeListener = new NativeAd.Listener() {
            @Override
            public final void onAdLoaded(@NonNull NativeAd nativeAd, @NonNull NativeAdRenderer renderer) {
                try {
                    // Passing a null root here likewise leaves the view unattached until addView
                    // puts it in the container.
                    View nativeView = activity.getLayoutInflater().inflate(R.layout.alien_small_native, null);
                    NativeViewHolder holder = new NativeViewHolder(nativeView, 3);
                    renderer.renderInView(holder);
                    renderer.registerForImpression(nativeView);
                    renderer.registerForClicks(holder.ctaView());
                    // The view is added only after rendering and registration have succeeded, and
                    // the loaded event is sent only after that.
                    view.addView(nativeView);
                    if (AdManager.nativeListener != null) {
                        AdManager.nativeListener.onNativeAdLoaded();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public final void onAdFailedToLoad(@NonNull NativeAd nativeAd, @NonNull NativeAdError nativeAdError) {
                if (AdManager.nativeListener != null) {
                    AdManager.nativeListener.onNativeAdFailed();
                }
            }

            @Override
            public final void onAdImpressed(@NonNull NativeAd nativeAd) {

            }

            @Override
            public final void onTtlExpired(@NonNull NativeAd nativeAd) {

            }

            @Override
            public final void onAdClicked(@NonNull NativeAd nativeAd) {
                if (AdManager.nativeListener != null) {
                    AdManager.nativeListener.onNativeAdClicked();
                }
            }
        };
        // This listener is separate from the one in loadBigNativeAd, but both report to the same
        // static nativeListener, so a receiver cannot tell which size loaded.
        NativeAd.loadAd(Lifecycling.of(activity), NativeAdRequest.builder().adSpaceId(adSpaceId).build(), nativeListener);
    }
}
