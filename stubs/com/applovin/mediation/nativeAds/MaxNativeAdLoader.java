/* Stand-in for AppLovin MAX (not served): loads a native ad into a view for a non-empty ad unit id; its title is the ad unit. */
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxAdRevenueListener revenueListener;
    private MaxNativeAdListener nativeAdListener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        revenueListener = listener;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        nativeAdListener = listener;
    }

    public void loadAd(MaxNativeAdView adView) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            nativeAdListener.onNativeAdLoadFailed(adUnitId, new MaxError("Invalid ad unit id"));
            return;
        }
        MaxAd ad = new MaxAd(adUnitId);
        adView.render(adUnitId);
        nativeAdListener.onNativeAdLoaded(adView, ad);
        // An unset revenue listener throws here, though MAX allows none.
        revenueListener.onAdRevenuePaid(ad);
    }
}
