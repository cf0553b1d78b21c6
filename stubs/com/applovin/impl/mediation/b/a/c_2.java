/* Stand-in for com.applovin.impl.mediation.b.a.c_2 (not served): a minified helper that records a VAST parse error */
package com.applovin.impl.mediation.b.a;

import com.smaato.sdk.video.vast.parser.ParseError;

import java.util.List;

public final class c_2 {
    /** Adds a parse error for the tag, with the message and its cause. */
    @SuppressWarnings("unchecked")
    public static void w(String message, Exception cause, String tag, List sink) {
        sink.add(ParseError.buildFrom(tag, new Exception(message, cause)));
    }
}
