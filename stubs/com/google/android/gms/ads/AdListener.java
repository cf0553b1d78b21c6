/* Stand-in for Google Mobile Ads (not served): ad events; a load reports loaded or failed. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
