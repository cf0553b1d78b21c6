/* Stand-in for com.applovin.exoplayer2.a.n_2 (not served): a minified VAST child-result consumer */
package com.applovin.exoplayer2.a;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.AdParameters;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.model.VideoClicks;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

/** Sets a parsed child on its builder (18: a companion's AdParameters, 20: a ClickThrough); errors go to the list. */
public final class n_2 implements NonNullConsumer {
    public final Object builder;
    public final int kind;
    public final List errors;

    public n_2(Object builder, int kind, List errors) {
        this.builder = builder;
        this.kind = kind;
        this.errors = errors;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        ParseResult result = (ParseResult) value;
        if (kind == 18) {
            ((Companion.Builder) builder).setAdParameters((AdParameters) result.value);
        } else {
            ((VideoClicks.Builder) builder).setClickThrough((VastBeacon) result.value);
        }
        if (result.errors != null) {
            errors.addAll(result.errors);
        }
    }
}
