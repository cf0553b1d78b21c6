/* Stand-in for com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity (not served): the in-app browser activity */
package com.smaato.sdk.core.browser;

import android.app.Activity;
import android.webkit.WebView;

/** The in-app browser activity showing its page in webView; closing the browser finishes it. */
public class SmaatoSdkBrowserActivity extends Activity implements BrowserView {
    public WebView webView;

    public void closeBrowser() {
        finish();
    }
}
