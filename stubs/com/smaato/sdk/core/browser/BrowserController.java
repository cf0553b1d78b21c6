/* Stand-in for com.smaato.sdk.core.browser.BrowserController (not served): the in-app browser presenter (minified a_2) */
package com.smaato.sdk.core.browser;

public class BrowserController {
    public BrowserModel b = new BrowserModel();
    public BrowserView browserView;
}
