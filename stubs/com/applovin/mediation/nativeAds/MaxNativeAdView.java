/* Stand-in for AppLovin MAX (not served): a native ad view inflated from its binder's layout. */
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Fixed texts in three views here; AppLovin MAX fills the bound views from the ad.
 */
public class MaxNativeAdView extends FrameLayout {
    private final MaxNativeAdViewBinder binder;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        this.binder = binder;
        LayoutInflater.from(context).inflate(binder.layoutId, this, true);
    }

    void render(String title) {
        ((TextView) findViewById(binder.titleTextViewId)).setText(title);
        ((TextView) findViewById(binder.bodyTextViewId)).setText("");
        ((TextView) findViewById(binder.callToActionButtonId)).setText("Open");
    }
}
