/* Stand-in for the AppLovin SDK (not served): an interstitial dialog. */
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;

public class AppLovinInterstitialAdDialog {
    /** The stand-in has no full-screen page to show. */
    public void showAndRender(AppLovinAd ad) {
    }
}
