/* Stand-in for the IronSource SDK (not served): banners load for a non-empty placement; interstitials and rewarded videos load once the SDK was started with a non-empty app key. */
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public final class IronSource {
    static String appKey;
    static InterstitialListener interstitialListener;
    static RewardedVideoListener rewardedVideoListener;
    static boolean interstitialReady;
    static boolean rewardedVideoAvailable;

    public static void init(Activity activity, String key) {
        appKey = key;
    }

    static boolean started() {
        return appKey != null && !appKey.isEmpty();
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void loadBanner(IronSourceBannerLayout banner, String placement) {
        if (banner.listener == null) {
            return;
        }
        if (placement == null || placement.isEmpty()) {
            banner.listener.onBannerAdLoadFailed(new IronSourceError(606, "No placement"));
        } else {
            banner.listener.onBannerAdLoaded();
        }
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        // Answers at once; the SDK loads over the network and answers later.
        interstitialReady = started();
        if (interstitialReady) {
            interstitialListener.onInterstitialAdReady();
        } else {
            interstitialListener.onInterstitialAdLoadFailed(new IronSourceError(508, "Not initialised"));
        }
    }

    /** Uses up the ready interstitial; the stand-in has no full-screen page. */
    public static void showInterstitial(String placement) {
        interstitialReady = false;
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static void loadRewardedVideo() {
        rewardedVideoAvailable = started();
        rewardedVideoListener.onRewardedVideoAvailabilityChanged(rewardedVideoAvailable);
    }

    /** Gives the reward of an available video, which is then used up. */
    public static void showRewardedVideo(String placement) {
        // Rewards without playing a video; the SDK rewards only once the video is watched.
        if (rewardedVideoAvailable && rewardedVideoListener != null) {
            rewardedVideoAvailable = false;
            rewardedVideoListener.onRewardedVideoAdRewarded(new Placement(placement));
        }
    }
}
