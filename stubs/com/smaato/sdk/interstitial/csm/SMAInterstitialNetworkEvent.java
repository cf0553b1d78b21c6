/* Stand-in for com.smaato.sdk.interstitial.csm.SMAInterstitialNetworkEvent (not served): a mediated interstitial network */
package com.smaato.sdk.interstitial.csm;

public interface SMAInterstitialNetworkEvent {
    void showAd();

    void onDestroy();
}
