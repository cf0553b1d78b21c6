/* Stand-in for com.smaato.sdk.nativead.model.utils.VastTagConverter (not served): converts native ad VAST tags */
package com.smaato.sdk.nativead.model.utils;

/** Wraps a VAST tag in an MRAID page that plays it. */
public class VastTagConverter {
    public String convertVastRichmedia(String vastTag) {
        return "<html><head><script src=\"mraid.js\"></script></head><body><script type=\"text/vast\">" + vastTag + "</script></body></html>";
    }
}
