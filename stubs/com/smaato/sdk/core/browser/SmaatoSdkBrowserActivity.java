/* Stand-in for com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity (not served): the in-app browser activity */
package com.smaato.sdk.core.browser;

import android.app.Activity;

/** The in-app browser activity; closing the browser finishes it. */
public class SmaatoSdkBrowserActivity extends Activity implements BrowserView {
    public void closeBrowser() {
        finish();
    }
}
