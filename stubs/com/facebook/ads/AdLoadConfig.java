/* Stand-in for Facebook Audience Network (not served): a load's configuration: the listener to report to. A load answers loaded for a non-empty placement id. */
package com.facebook.ads;

public class AdLoadConfig {
    AdListener listener;

    public AdLoadConfig withAdListener(AdListener listener) {
        this.listener = listener;
        return this;
    }

    public AdLoadConfig build() {
        return this;
    }

    boolean answer(Ad ad, String placementId) {
        boolean loaded = placementId != null && !placementId.isEmpty();
        if (loaded) {
            listener.onAdLoaded(ad);
        } else {
            listener.onError(ad, new AdError("No fill"));
        }
        return loaded;
    }
}
