/*
 * Takes the ParseResult of one child element of a Creative, stores its value on the
 * Creative.Builder and passes the result's errors on toward the shared parseErrors list. Kind 0
 * handles a UniversalAdId and every other kind a Linear. Each call builds a fresh collector over
 * the same parseErrors list, so errors from every child gather in one place.
 */
package vast.parser.callbacks;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.model.UniversalAdId;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

public final class CreativeParseConsumer implements NonNullConsumer {
    public final int kind;
    public final List parseErrors;
    public final Creative.Builder builder;

    public CreativeParseConsumer(Creative.Builder builder, List parseErrors, int kind) {
        this.kind = kind;
        this.builder = builder;
        this.parseErrors = parseErrors;
    }

    @Override
    public final void accept(Object param) {
        switch (kind) {
            case 0:
                ParseResult adIdResult = (ParseResult) param;
                UniversalAdId universalAdId = (UniversalAdId) adIdResult.value;
                // The value is set without a null check, so a result without a value still reaches
                // the builder.
                builder.setUniversalAdId(universalAdId);
                // UniversalAdId errors go through a different collector type from Linear errors,
                // but it is built over the same parseErrors list.
                com.smaato.sdk.core.openmeasurement.b_2 adIdCollector = new com.smaato.sdk.core.openmeasurement.b_2(parseErrors, 20);
                Objects.onNotNull(adIdResult.errors, adIdCollector);
                return;
            default:
                ParseResult linearResult = (ParseResult) param;
                Linear linear = (Linear) linearResult.value;
                builder.setLinear(linear);
                // TagParseErrorCollector kind 2 appends every element of the result's error list
                // with one addAll.
                Objects.onNotNull(linearResult.errors, new TagParseErrorCollector(parseErrors, 2));
                return;
        }
    }
}
