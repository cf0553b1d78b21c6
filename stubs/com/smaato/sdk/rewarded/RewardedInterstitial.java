/* Stand-in for com.smaato.sdk.rewarded.RewardedInterstitial (not served): rewarded ad loading */
package com.smaato.sdk.rewarded;

import com.smaato.sdk.core.repository.AdRequestParams;

/** Loads a rewarded ad for a non-empty ad space id; the listener is told at once. */
public final class RewardedInterstitial {
    public static void loadAd(String adSpaceId, EventListener listener, AdRequestParams params) {
        if (adSpaceId == null || adSpaceId.isEmpty()) {
            listener.onAdFailedToLoad(new RewardedRequestError());
        } else {
            listener.onAdLoaded(new RewardedInterstitialAd(listener));
        }
    }
}
