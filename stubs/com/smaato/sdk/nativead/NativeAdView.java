/* Stand-in for com.smaato.sdk.nativead.NativeAdView (not served): the views of a native ad */
package com.smaato.sdk.nativead;

import android.view.View;
import android.widget.TextView;

/** The views a native ad is rendered into. */
public interface NativeAdView {
    TextView titleView();

    TextView textView();

    View ctaView();
}
