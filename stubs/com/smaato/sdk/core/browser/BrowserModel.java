/* Stand-in for com.smaato.sdk.core.browser.BrowserModel (not served): the in-app browser's page */
package com.smaato.sdk.core.browser;

import android.webkit.WebView;

public class BrowserModel {
    public WebView c;
}
