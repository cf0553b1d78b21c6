/* Stand-in for AppLovin MAX (not served): the load state shared by full-screen ads: loaded for a non-empty ad unit id. */
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

abstract class MaxFullscreenAd<L extends MaxAdListener> {
    final String adUnitId;
    L listener;
    MaxAd ad;

    MaxFullscreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setListener(L listener) {
        this.listener = listener;
    }

    /**
     * Answers at once, unlike the MAX SDK, which loads asynchronously.
     */
    public void loadAd() {
        if (adUnitId == null || adUnitId.isEmpty()) {
            ad = null;
            listener.onAdLoadFailed(adUnitId, new MaxError("Invalid ad unit id"));
        } else {
            ad = new MaxAd(adUnitId);
            listener.onAdLoaded(ad);
        }
    }

    public boolean isReady() {
        return ad != null;
    }
}
