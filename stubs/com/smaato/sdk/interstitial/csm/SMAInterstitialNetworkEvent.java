/* Stand-in for com.smaato.sdk.interstitial.csm.SMAInterstitialNetworkEvent (not served): a mediated interstitial network */
package com.smaato.sdk.interstitial.csm;

import android.content.Context;

import java.util.Map;

public interface SMAInterstitialNetworkEvent {
    void requestInterstitial(Context context, SMAInterstitialNetworkEventListener listener, Map serverExtras, Map localExtras);

    void showAd();

    void onDestroy();
}
