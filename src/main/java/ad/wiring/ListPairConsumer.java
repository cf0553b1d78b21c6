/*
 * Gathers parse results into two lists the caller owns: each accepted result adds its value, if
 * present, to values and all its errors to errors.
 */
package ad.wiring;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

/**
 * Splits a parse result (kind 19): a value goes to the values, errors to the errors.
 */
public final class ListPairConsumer implements Consumer {
    public final List values;
    public final int kind;
    public final List errors;

    public ListPairConsumer(List values, int kind, List errors) {
        this.values = values;
        this.kind = kind;
        this.errors = errors;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        ParseResult result = (ParseResult) value;
        // A result may carry both a value and errors; each is kept.
        if (result.value != null) {
            values.add(result.value);
        }
        if (result.errors != null) {
            errors.addAll(result.errors);
        }
    }
}
