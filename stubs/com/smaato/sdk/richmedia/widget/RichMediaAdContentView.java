/* Stand-in for com.smaato.sdk.richmedia.widget.RichMediaAdContentView (not served): the view of a rich media ad */
package com.smaato.sdk.richmedia.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/** Shows the ad in its web view holder, with a progress indicator while it loads, until destroyed. */
public class RichMediaAdContentView extends FrameLayout {
    public final ProgressBar progress;
    public WebViewHolder webViewHolder;
    public final RichMediaWebView webView;
    public boolean destroyed;

    public RichMediaAdContentView(Context context) {
        super(context);
        progress = new ProgressBar(context);
        webView = new RichMediaWebView(context);
        addView(webView);
        addView(progress);
    }

    public RichMediaWebView getWebView() {
        return webView;
    }

    public void showProgressIndicator(boolean show) {
        progress.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
