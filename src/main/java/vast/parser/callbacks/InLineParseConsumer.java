/*
 * Receives the ParseResult of one child element of an InLine ad, puts its value on the
 * InLine.Builder and moves the result's errors into the shared parseErrors list. The kind chosen
 * at construction picks the element: 0 the viewable impression, 1 the creatives list, 2 the
 * advertiser, and any other kind the ad system. Each call builds a new collector for that result's
 * errors, and every collector used here appends a whole error list at once.
 */
package vast.parser.callbacks;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.AdSystem;
import com.smaato.sdk.video.vast.model.Advertiser;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.ViewableImpression;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

public final class InLineParseConsumer implements NonNullConsumer {
    public final int kind;
    public final List parseErrors;
    public final InLine.Builder builder;

    public InLineParseConsumer(InLine.Builder builder, List parseErrors, int kind) {
        this.kind = kind;
        this.builder = builder;
        this.parseErrors = parseErrors;
    }

    @Override
    public final void accept(Object param) {
        switch (kind) {
            case 0:
                ParseResult impressionResult = (ParseResult) param;
                ViewableImpression impression = (ViewableImpression) impressionResult.value;
                // Set without a null check; TagParseErrorCollector kind 21 then appends the
                // result's errors with addAll.
                builder.setViewableImpression(impression);
                TagParseErrorCollector impressionCollector = new TagParseErrorCollector(parseErrors, 21);
                Objects.onNotNull(impressionResult.errors, impressionCollector);
                return;
            case 1:
                ParseResult creativesResult = (ParseResult) param;
                List creatives = (List) creativesResult.value;
                // The creatives list goes to the builder as it stands; kind 23 appends its errors
                // with addAll.
                builder.setCreatives(creatives);
                TagParseErrorCollector creativesCollector = new TagParseErrorCollector(parseErrors, 23);
                Objects.onNotNull(creativesResult.errors, creativesCollector);
                return;
            case 2:
                ParseResult advertiserResult = (ParseResult) param;
                Object advertiser = advertiserResult.value;
                // Only the advertiser branch skips the setter when the value is null, so in that
                // case the builder's advertiser is left untouched.
                if (advertiser != null) {
                    builder.setAdvertiser((Advertiser) advertiser);
                }
                // ResourceParseErrorCollector kind 7 also appends the whole error list.
                Objects.onNotNull(advertiserResult.errors, new ResourceParseErrorCollector(parseErrors, 7));
                return;
            default:
                ParseResult adSystemResult = (ParseResult) param;
                AdSystem adSystem = (AdSystem) adSystemResult.value;
                // The ad system is set even when null; kind 22 appends all of its errors.
                builder.setAdSystem(adSystem);
                TagParseErrorCollector adSystemCollector = new TagParseErrorCollector(parseErrors, 22);
                Objects.onNotNull(adSystemResult.errors, adSystemCollector);
                return;
        }
    }
}
