/*
 * Handles ParseResults for a Wrapper ad. Kind 0 stores the AdSystem on the Wrapper.Builder. Any
 * other kind hands the parsed list to a MediaActionConsumer of kind 1 bound to the same builder.
 * In both paths the result's errors go to a WrapperErrorCollector over the shared parseErrors
 * list, kind 19 for the ad system and 20 for the list.
 */
package vast.parser.callbacks;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.AdSystem;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

public final class WrapperAdSystemConsumer implements NonNullConsumer {
    public final int kind;
    public final List parseErrors;
    public final Wrapper.Builder builder;

    public WrapperAdSystemConsumer(Wrapper.Builder builder, List parseErrors, int kind) {
        this.kind = kind;
        this.builder = builder;
        this.parseErrors = parseErrors;
    }

    @Override
    public final void accept(Object param) {
        List list = this.parseErrors;
        switch (kind) {
            case 0:
                ParseResult adSystemResult = (ParseResult) param;
                AdSystem adSystem = (AdSystem) adSystemResult.value;
                // The ad system is set even when the value is null.
                builder.setAdSystem(adSystem);
                final List adSystemErrors = adSystemResult.errors;
                final List adSystemErrorSink = list;
                final int adSystemCollectorKind = 19;
                final WrapperErrorCollector adSystemCollector = new WrapperErrorCollector(adSystemErrorSink, adSystemCollectorKind);
                Objects.onNotNull(adSystemErrors, adSystemCollector);
                return;
            default:
                final ParseResult listResult = (ParseResult) param;
                final List values = (List) listResult.value;
                final Wrapper.Builder target = builder;
                final int setterKind = 1;
                final MediaActionConsumer setter = new MediaActionConsumer(target, setterKind);
                // The list is not set on the builder directly; MediaActionConsumer kind 1 decides
                // what it does with it.
                Objects.onNotNull(values, setter);
                final List listErrors = listResult.errors;
                final List errorSink = list;
                final int collectorKind = 20;
                final WrapperErrorCollector collector = new WrapperErrorCollector(errorSink, collectorKind);
                // The value is handled before its errors are forwarded, and both kinds use this
                // order.
                Objects.onNotNull(listErrors, collector);
                return;
        }
    }
}
