/* Stand-in for com.smaato.sdk.video.vast.parser.ParseError (not served): a VAST parse error of a tag */
package com.smaato.sdk.video.vast.parser;

public final class ParseError {
    public final String tag;
    public final Exception exception;

    private ParseError(String tag, Exception exception) {
        this.tag = tag;
        this.exception = exception;
    }

    public static ParseError buildFrom(String tag, Exception exception) {
        return new ParseError(tag, exception);
    }
}
