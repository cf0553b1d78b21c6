/* Stand-in for Google Mobile Ads (not served): an Ad Manager interstitial; a load answers with an ad for a non-empty ad unit id. */
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class AdManagerInterstitialAd extends InterstitialAd {
    private AdManagerInterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    /**
     * Calls back at once, unlike the SDK, which answers after a network load.
     */
    public static void load(Context context, String adUnitId, AdManagerAdRequest adRequest, AdManagerInterstitialAdLoadCallback callback) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            callback.onAdFailedToLoad(new LoadAdError("Invalid ad unit id"));
        } else {
            callback.onAdLoaded(new AdManagerInterstitialAd(adUnitId));
        }
    }
}
