/* Stand-in for Facebook Audience Network (not served): an interstitial. */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private final String placementId;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public AdLoadConfig buildLoadAdConfig() {
        return new AdLoadConfig();
    }

    public void loadAd(AdLoadConfig config) {
        loaded = config.answer(this, placementId);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** Uses up the loaded ad; the stand-in has no full-screen page. */
    public boolean show() {
        // Calls no listener; the SDK reports display and dismissal.
        boolean wasLoaded = loaded;
        loaded = false;
        return wasLoaded;
    }
}
