/* Stand-in for com.smaato.sdk.richmedia.widget.RichMediaWebView (not served): the web view of a rich media ad */
package com.smaato.sdk.richmedia.widget;

import android.content.Context;
import android.webkit.WebView;

import com.smaato.sdk.core.log.Logger;

/** The ad's web view: callback is told of its events, logger logs for it. */
public class RichMediaWebView extends WebView {
    public Callback callback;
    public Logger logger;

    public RichMediaWebView(Context context) {
        super(context);
    }

    /** Told of the web view's events. */
    public interface Callback {
        void onWebViewLoaded();

        void onRenderProcessGone();

        void onAdViolation(String type, String message);

        void onError();

        void onUrlClicked(String url);
    }
}
