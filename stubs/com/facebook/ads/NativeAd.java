/* Stand-in for Facebook Audience Network (not served): a native ad; its headline is its placement id. */
package com.facebook.ads;

import android.content.Context;

public class NativeAd implements Ad {
    private final String placementId;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public AdLoadConfig buildLoadAdConfig() {
        return new AdLoadConfig();
    }

    public void loadAd(AdLoadConfig config) {
        config.answer(this, placementId);
    }

    public String getAdHeadline() {
        return placementId;
    }

    /**
     * Fixed here; the SDK gives the loaded ad's text.
     */
    public String getAdBodyText() {
        return "";
    }

    public String getAdCallToAction() {
        return "Open";
    }
}
