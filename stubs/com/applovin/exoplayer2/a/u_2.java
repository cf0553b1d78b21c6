/* Stand-in for com.applovin.exoplayer2.a.u_2 (not served): a minified VAST child-result consumer */
package com.applovin.exoplayer2.a;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.IconClicks;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

/** Sets a parsed child on its builder (16: a companion's TrackingEvents, 18: an icon's IconClicks); errors go to the list. */
public final class u_2 implements NonNullConsumer {
    public final Object builder;
    public final int kind;
    public final List errors;

    public u_2(Object builder, int kind, List errors) {
        this.builder = builder;
        this.kind = kind;
        this.errors = errors;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        ParseResult result = (ParseResult) value;
        if (kind == 16) {
            ((Companion.Builder) builder).setTrackingEvents((List) result.value);
        } else {
            ((Icon.Builder) builder).setIconClicks((IconClicks) result.value);
        }
        if (result.errors != null) {
            errors.addAll(result.errors);
        }
    }
}
