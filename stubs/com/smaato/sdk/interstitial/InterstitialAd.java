/* Stand-in for com.smaato.sdk.interstitial.InterstitialAd (not served): a loaded interstitial */
package com.smaato.sdk.interstitial;

import android.app.Activity;

/** A loaded interstitial; the stand-in has no full-screen page, so a show is only counted. */
public class InterstitialAd {
    public final String adSpaceId;
    public int backgroundColor;
    public int shows;

    InterstitialAd(String adSpaceId) {
        this.adSpaceId = adSpaceId;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    public void showAd(Activity activity) {
        shows++;
    }
}
