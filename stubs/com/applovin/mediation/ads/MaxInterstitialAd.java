/* Stand-in for AppLovin MAX (not served): an interstitial. */
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd extends MaxFullscreenAd<MaxAdListener> {
    public MaxInterstitialAd(String adUnitId, Activity activity) {
        super(adUnitId);
    }

    /** Uses up the loaded ad; the stand-in has no full-screen page. */
    public void showAd() {
        // No listener is told, unlike MAX, which reports display and hide.
        ad = null;
    }
}
