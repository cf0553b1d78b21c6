/* Stand-in for com.smaato.sdk.video.vast.parser.ParseResult (not served): a VAST parse result */
package com.smaato.sdk.video.vast.parser;

import java.util.List;

/** A parsed value and the errors met; either may be null. */
public final class ParseResult<T> {
    public final T value;
    public final List<ParseError> errors;

    public ParseResult(T value, List<ParseError> errors) {
        this.value = value;
        this.errors = errors;
    }
}
