/* Stand-in for com.smaato.sdk.core.browser.SmaatoCookieManager (not served): syncs the browser's cookies */
package com.smaato.sdk.core.browser;

import java.util.ArrayList;
import java.util.List;

/** Keeps the sync calls it was given. */
public class SmaatoCookieManager {
    public final List<String> calls = new ArrayList<>();

    public void stopSync() {
        calls.add("stop");
    }

    public void forceCookieSync() {
        calls.add("sync");
    }
}
