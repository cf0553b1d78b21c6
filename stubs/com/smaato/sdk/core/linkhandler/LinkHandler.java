/* Stand-in for com.smaato.sdk.core.linkhandler.LinkHandler (not served): opens an ad's links */
package com.smaato.sdk.core.linkhandler;

import java.util.ArrayList;
import java.util.List;

/** Keeps the links it opened; it opens web links only. */
public class LinkHandler {
    public final List<String> opened = new ArrayList<>();

    public boolean handleUrl(String url) {
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return false;
        }
        opened.add(url);
        return true;
    }
}
