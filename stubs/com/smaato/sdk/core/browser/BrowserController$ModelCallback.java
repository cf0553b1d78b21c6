/* Stand-in for com.smaato.sdk.core.browser.BrowserController$ModelCallback (not served; minified a_2$a): the browser page's callback */
package com.smaato.sdk.core.browser;

/** Told of the browser page's events; this$0 is the presenter. */
public class BrowserController$ModelCallback {
    public final BrowserController this$0;

    public BrowserController$ModelCallback(BrowserController controller) {
        this$0 = controller;
    }
}
