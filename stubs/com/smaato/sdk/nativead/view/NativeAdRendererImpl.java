/* Stand-in for com.smaato.sdk.nativead.view.NativeAdRendererImpl (not served): renders a native ad */
package com.smaato.sdk.nativead.view;

public class NativeAdRendererImpl {
    public ClickListener b;

    /** Told when the native ad is clicked. */
    public interface ClickListener {
        void onAdClicked();
    }
}
