/* Stand-in for com.smaato.sdk.nativead.NativeAdRenderer (not served): renders a native ad */
package com.smaato.sdk.nativead;

import android.view.View;

/** Renders a loaded native ad (its title is its ad space id) and reports its impression and clicks. */
public class NativeAdRenderer {
    private final NativeAd ad;
    private final NativeAd.Listener listener;
    private final String title;

    NativeAdRenderer(NativeAd ad, NativeAd.Listener listener, String title) {
        this.ad = ad;
        this.listener = listener;
        this.title = title;
    }

    public void renderInView(NativeAdView view) {
        view.titleView().setText(title);
        view.textView().setText("");
    }

    /**
     * Reported at once; the SDK waits for visibility.
     */
    public void registerForImpression(View view) {
        listener.onAdImpressed(ad);
    }

    public void registerForClicks(View view) {
        view.setOnClickListener(v -> listener.onAdClicked(ad));
    }
}
