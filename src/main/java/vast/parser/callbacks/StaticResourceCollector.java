/*
 * Takes a ParseResult from a nested parse and sends its value to the values list and its errors to
 * the errors list, both fixed at construction. The kind sets the value type and the helper used:
 * StaticResource for 0 and 1, VastBeacon for 2, 7 and the default, Category for 3, and a whole
 * collection for 4 and 5. Kind 6 hands the entire ParseResult, with both lists, to
 * ListPairConsumer. CompanionTagConsumer uses kind 0 and ClickElementConsumer uses kind 7.
 */
package vast.parser.callbacks;

import app.vast.ParsedValueCollector;
import ad.wiring.ListPairConsumer;
import com.smaato.sdk.core.openmeasurement.b_2;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Category;
import com.smaato.sdk.video.vast.model.StaticResource;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.Collection;
import java.util.List;

public final class StaticResourceCollector implements NonNullConsumer {
    // selects which parse result handling accept performs
    public final int kind;
    public final List values;
    public final List errors;

    public StaticResourceCollector(final List values, final List errors, final int kind) {
        this.kind = kind;
        this.values = values;
        this.errors = errors;
    }

    @Override
    public final void accept(final Object o) {
        // Kinds 1 to 5 test the value for null themselves and add it directly. A parse that yields
        // no value leaves values unchanged, while its errors are still passed on.
        switch (this.kind) {
            case 0: {
                final ParseResult parseResult = (ParseResult) o;
                Objects.onNotNull((StaticResource) parseResult.value, new b_2(this.values, 19));
                Objects.onNotNull(parseResult.errors, new ParsedValueCollector(this.errors, 25));
                return;
            }
            case 1: {
                final ParseResult parseResult2 = (ParseResult) o;
                final Object value = parseResult2.value;
                if (value != null) {
                    this.values.add((StaticResource) value);
                }
                Objects.onNotNull(parseResult2.errors, new ResourceParseErrorCollector(this.errors, 1));
                return;
            }
            case 2: {
                final ParseResult parseResult3 = (ParseResult) o;
                final Object value2 = parseResult3.value;
                if (value2 != null) {
                    this.values.add((VastBeacon) value2);
                }
                Objects.onNotNull(parseResult3.errors, new ResourceParseErrorCollector(this.errors, 5));
                return;
            }
            case 3: {
                final ParseResult parseResult4 = (ParseResult) o;
                final Object value3 = parseResult4.value;
                if (value3 != null) {
                    this.values.add((Category) value3);
                }
                Objects.onNotNull(parseResult4.errors, new ResourceParseErrorCollector(this.errors, 8));
                return;
            }
            case 4: {
                final ParseResult parseResult5 = (ParseResult) o;
                final Object value4 = parseResult5.value;
                if (value4 != null) {
                    // addAll appends each element in the collection's iteration order. For
                    // example, a value holding two items adds two entries, and an empty collection
                    // adds none.
                    this.values.addAll((Collection) value4);
                }
                Objects.onNotNull(parseResult5.errors, new ResourceParseErrorCollector(this.errors, 6));
                return;
            }
            case 5: {
                final ParseResult parseResult6 = (ParseResult) o;
                final Object value5 = parseResult6.value;
                if (value5 != null) {
                    this.values.addAll((Collection) value5);
                }
                Objects.onNotNull(parseResult6.errors, new TagParseErrorCollector(this.errors, 20));
                return;
            }
            case 6: {
                // ListPairConsumer receives the ParseResult itself together with both lists; this
                // case does not split it into value and errors.
                Objects.onNotNull((ParseResult) o, new ListPairConsumer(this.values, 19, this.errors));
                return;
            }
            case 7: {
                final ParseResult parseResult7 = (ParseResult) o;
                Objects.onNotNull((VastBeacon) parseResult7.value, new ParseErrorListAdder(this.values, 7));
                Objects.onNotNull(parseResult7.errors, new ParseErrorListAppender(this.errors, 11));
                return;
            }
            // Kind 7 and the default differ only in the kind numbers passed to ParseErrorListAdder
            // and ParseErrorListAppender.
            default: {
                final ParseResult parseResult8 = (ParseResult) o;
                Objects.onNotNull((VastBeacon) parseResult8.value, new ParseErrorListAdder(this.values, 21));
                Objects.onNotNull(parseResult8.errors, new ParseErrorListAppender(this.errors, 18));
                return;
            }
        }
    }
}
