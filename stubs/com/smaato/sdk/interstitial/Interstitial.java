/* Stand-in for com.smaato.sdk.interstitial.Interstitial (not served): interstitial loading */
package com.smaato.sdk.interstitial;

import com.smaato.sdk.core.repository.AdRequestParams;

/** Loads an interstitial for a non-empty ad space id; the listener is told at once. */
public final class Interstitial {
    public static void loadAd(String adSpaceId, EventListener listener, AdRequestParams params) {
        if (adSpaceId == null || adSpaceId.isEmpty()) {
            listener.onAdFailedToLoad(new InterstitialRequestError(adSpaceId));
        } else {
            listener.onAdLoaded(new InterstitialAd(adSpaceId));
        }
    }
}
