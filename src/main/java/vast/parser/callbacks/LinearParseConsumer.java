/*
 * Handles the ParseResult of one child element of a Linear creative: it sets the parsed value on
 * the Linear.Builder and copies the result's errors into the shared parseErrors list. Kind 0
 * covers ad parameters, 1 video clicks and every other kind the icons list. Every collector used
 * here appends a whole error list per call, so child errors join the parent's list in one flat
 * sequence.
 */
package vast.parser.callbacks;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.AdParameters;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.model.VideoClicks;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

public final class LinearParseConsumer implements NonNullConsumer {
    public final int kind;
    public final List parseErrors;
    public final Linear.Builder builder;

    public LinearParseConsumer(Linear.Builder builder, List parseErrors, int kind) {
        this.kind = kind;
        this.builder = builder;
        this.parseErrors = parseErrors;
    }

    @Override
    public final void accept(Object param) {
        switch (kind) {
            case 0:
                ParseResult parametersResult = (ParseResult) param;
                AdParameters adParameters = (AdParameters) parametersResult.value;
                // Set without a null check.
                builder.setAdParameters(adParameters);
                final List parametersErrors = parametersResult.errors;
                final List parametersErrorSink = parseErrors;
                final int parametersCollectorKind = 25;
                // TagParseErrorCollector kind 25 appends the entire error list with addAll.
                final TagParseErrorCollector parametersCollector = new TagParseErrorCollector(parametersErrorSink, parametersCollectorKind);
                Objects.onNotNull(parametersErrors, parametersCollector);
                return;
            case 1:
                final ParseResult clicksResult = (ParseResult) param;
                final VideoClicks videoClicks = (VideoClicks) clicksResult.value;
                builder.setVideoClicks(videoClicks);
                final List clicksErrors = clicksResult.errors;
                final List clicksErrorSink = parseErrors;
                final int clicksCollectorKind = 15;
                // ResourceParseErrorCollector kind 15 also uses addAll, so video click errors
                // follow any already collected, in their own order.
                final ResourceParseErrorCollector clicksCollector = new ResourceParseErrorCollector(clicksErrorSink, clicksCollectorKind);
                Objects.onNotNull(clicksErrors, clicksCollector);
                return;
            default:
                final ParseResult iconsResult = (ParseResult) param;
                final List icons = (List) iconsResult.value;
                builder.setIcons(icons);
                final List iconsErrors = iconsResult.errors;
                final List iconsErrorSink = parseErrors;
                final int iconsCollectorKind = 16;
                // Kind 16 does the same for icon errors; the argument is a List, so the kind
                // chosen must be one that calls addAll.
                final ResourceParseErrorCollector iconsCollector = new ResourceParseErrorCollector(iconsErrorSink, iconsCollectorKind);
                Objects.onNotNull(iconsErrors, iconsCollector);
                return;
        }
    }
}
