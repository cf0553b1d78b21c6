/* Stand-in for com.smaato.sdk.core.browser.BrowserView (not served): the in-app browser screen */
package com.smaato.sdk.core.browser;

public interface BrowserView {
    void closeBrowser();
}
