/* Stand-in for the helper that records a VAST parse error of com.applovin.impl.mediation.b.a, named here by its use: the library minifies its name (not served) */
package com.applovin.impl.mediation.b.a;

import com.smaato.sdk.video.vast.parser.ParseError;

import java.util.List;

public final class VastParseErrors {
    /** Adds a parse error for the tag, with the message and its cause. */
    @SuppressWarnings("unchecked")
    public static void add(String message, Exception cause, String tag, List sink) {
        sink.add(ParseError.buildFrom(tag, new Exception(message, cause)));
    }
}
