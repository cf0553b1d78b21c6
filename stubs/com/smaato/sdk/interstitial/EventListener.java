/* Stand-in for com.smaato.sdk.interstitial.EventListener (not served): interstitial events */
package com.smaato.sdk.interstitial;

public interface EventListener {
    void onAdLoaded(InterstitialAd interstitialAd);

    void onAdFailedToLoad(InterstitialRequestError error);
}
