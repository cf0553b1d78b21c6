/*
 * Handles ParseResults for child elements of a Wrapper ad: it writes their values to the
 * Wrapper.Builder and adds each result's errors to the shared parseErrors list. Kind 0 passes a
 * parsed list to a WrapperImpressionListConsumer of kind 5, which acts on the builder. Any other
 * kind stores a ViewableImpression directly. Both paths forward errors with
 * TagParseErrorCollector, and its kinds 22 and 23 append the whole error list.
 */
package vast.parser.callbacks;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.ViewableImpression;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

public final class WrapperParseConsumer implements NonNullConsumer {
    public final int kind;
    public final List parseErrors;
    public final Wrapper.Builder builder;

    public WrapperParseConsumer(Wrapper.Builder builder, List parseErrors, int kind) {
        this.kind = kind;
        this.builder = builder;
        this.parseErrors = parseErrors;
    }

    @Override
    public final void accept(Object param) {
        switch (kind) {
            case 0:
                ParseResult listResult = (ParseResult) param;
                final List values = (List) listResult.value;
                final Wrapper.Builder target = builder;
                final int setterKind = 5;
                final WrapperImpressionListConsumer setter = new WrapperImpressionListConsumer(target, setterKind);
                // The list goes through a separate consumer instead of a builder setter, and that
                // consumer's kind 5 is fixed here.
                Objects.onNotNull(values, setter);
                final List listErrors = listResult.errors;
                final List errorSink = parseErrors;
                final int collectorKind = 23;
                // Kind 23 appends all list errors with addAll, the same kind InLineParseConsumer
                // uses for creatives errors.
                final TagParseErrorCollector collector = new TagParseErrorCollector(errorSink, collectorKind);
                Objects.onNotNull(listErrors, collector);
                return;
            default:
                final ParseResult impressionResult = (ParseResult) param;
                final ViewableImpression impression = (ViewableImpression) impressionResult.value;
                // Set directly, null included, while the list path goes through Objects.onNotNull.
                builder.setViewableImpression(impression);
                final List impressionErrors = impressionResult.errors;
                final List impressionErrorSink = parseErrors;
                final int impressionCollectorKind = 22;
                final TagParseErrorCollector impressionCollector = new TagParseErrorCollector(impressionErrorSink, impressionCollectorKind);
                Objects.onNotNull(impressionErrors, impressionCollector);
                return;
        }
    }
}
