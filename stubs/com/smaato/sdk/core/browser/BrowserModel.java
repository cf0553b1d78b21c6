/* Stand-in for com.smaato.sdk.core.browser.BrowserModel (not served): the in-app browser's page */
package com.smaato.sdk.core.browser;

import android.webkit.WebView;

/** The browser page: b syncs its cookies, c is its web view. */
public class BrowserModel {
    public SmaatoCookieManager b = new SmaatoCookieManager();
    public WebView c;

    /** Told of the page's events. */
    public interface Callback {
        void onRenderProcessGone();
    }
}
