/* Stand-in for com.smaato.sdk.richmedia.widget.RichMediaWebView (not served): the web view of a rich media ad */
package com.smaato.sdk.richmedia.widget;

import android.content.Context;
import android.webkit.WebView;

public class RichMediaWebView extends WebView {
    public RichMediaWebView(Context context) {
        super(context);
    }

    /** Told of the web view's events. */
    public interface Callback {
        void onWebViewLoaded();

        void onRenderProcessGone();

        void onAdViolation(String type, String message);

        void onError();
    }
}
