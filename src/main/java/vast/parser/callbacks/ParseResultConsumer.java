/*
 * Splits a ParseResult from a nested parse into its value and its errors, and sends each to a list
 * given at construction. The kind picks the value type (Companion for 1, VastBeacon for 2, 3 and
 * the default, Ad for 4) and the helper consumer that adds to each list. Kind 0 passes the value
 * uncast. ClickElementConsumer uses the default kind 5 and CompanionTagConsumer uses kind 2, each
 * with its own error list as errors.
 */
package vast.parser.callbacks;

import app.vast.ParsedValueCollector;
import com.smaato.sdk.core.openmeasurement.b_2;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

public final class ParseResultConsumer implements NonNullConsumer {
    // selects which parse result handling accept performs
    public final int kind;
    public final List values;
    public final List errors;

    public ParseResultConsumer(final List values, final List errors, final int kind) {
        this.kind = kind;
        this.values = values;
        this.errors = errors;
    }

    @Override
    public final void accept(final Object o) {
        // The casts on value only check the type. A null value passes the cast and goes to
        // Objects.onNotNull, while a value of another type throws ClassCastException.
        switch (this.kind) {
            case 0: {
                final ParseResult parseResult = (ParseResult) o;
                Objects.onNotNull(parseResult.value, new ParsedValueCollector(this.values, 11));
                Objects.onNotNull(parseResult.errors, new b_2(this.errors, 4));
                return;
            }
            case 1: {
                final ParseResult parseResult2 = (ParseResult) o;
                Objects.onNotNull((Companion) parseResult2.value, new ParsedValueCollector(this.values, 12));
                Objects.onNotNull(parseResult2.errors, new b_2(this.errors, 9));
                return;
            }
            case 2: {
                final ParseResult parseResult3 = (ParseResult) o;
                Objects.onNotNull((VastBeacon) parseResult3.value, new b_2(this.values, 18));
                Objects.onNotNull(parseResult3.errors, new ParsedValueCollector(this.errors, 24));
                return;
            }
            case 3: {
                final ParseResult parseResult4 = (ParseResult) o;
                Objects.onNotNull((VastBeacon) parseResult4.value, new TagParseErrorCollector(this.values, 8));
                Objects.onNotNull(parseResult4.errors, new b_2(this.errors, 21));
                return;
            }
            case 4: {
                final ParseResult parseResult5 = (ParseResult) o;
                // Kind 4 adds the Ad directly, so values grows only when a value is present. The
                // errors are still passed on.
                if (parseResult5.value != null) {
                    this.values.add((Ad) parseResult5.value);
                }
                Objects.onNotNull(parseResult5.errors, new ParseErrorListAppender(this.errors, 8));
                return;
            }
            default: {
                final ParseResult parseResult6 = (ParseResult) o;
                Objects.onNotNull((VastBeacon) parseResult6.value, new ParseErrorListAdder(this.values, 8));
                Objects.onNotNull(parseResult6.errors, new ParseErrorListAppender(this.errors, 12));
                return;
            }
        }
    }
}
