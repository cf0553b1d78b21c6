/* Stand-in for com.smaato.sdk.nativead.NativeAd (not served): native ads */
package com.smaato.sdk.nativead;

import com.smaato.sdk.core.lifecycle.Lifecycle;

/** Loads a native ad for a non-empty ad space id; the listener is told at once. */
public class NativeAd {
    public static void loadAd(Lifecycle lifecycle, NativeAdRequest request, Listener listener) {
        NativeAd ad = new NativeAd();
        if (request.adSpaceId == null || request.adSpaceId.isEmpty()) {
            listener.onAdFailedToLoad(ad, new NativeAdError());
        } else {
            listener.onAdLoaded(ad, new NativeAdRenderer(ad, listener, request.adSpaceId));
        }
    }

    public interface Listener {
        void onAdLoaded(NativeAd ad, NativeAdRenderer renderer);

        void onAdFailedToLoad(NativeAd ad, NativeAdError error);

        void onAdImpressed(NativeAd ad);

        void onTtlExpired(NativeAd ad);

        void onAdClicked(NativeAd ad);
    }
}
