/*
 * Writes one parsed value into a Companion.Builder for the properties CompanionBuilderSetter does
 * not set. Kinds 0, 1 and 4 take Floats for expanded width, expanded height and pixel ratio. Kinds
 * 2 and 3 take Strings for the API framework and ad slot id. Any other kind takes a List of
 * tracking events.
 */
package vast.parser.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Companion;

import java.util.List;

public final class CompanionExtraBuilderSetter implements Consumer {
    // selects which builder property accept sets
    public final int kind;
    public final Companion.Builder builder;

    public CompanionExtraBuilderSetter(final Companion.Builder builder, final int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public final void accept(final Object o) {
        // The value is cast, not converted, so kind 4 given a Double throws ClassCastException.
        switch (this.kind) {
            case 0: {
                this.builder.setExpandedWidth((Float) o);
                return;
            }
            case 1: {
                this.builder.setExpandedHeight((Float) o);
                return;
            }
            case 2: {
                this.builder.setApiFramework((String) o);
                return;
            }
            case 3: {
                this.builder.setAdSlotID((String) o);
                return;
            }
            case 4: {
                this.builder.setPxRatio((Float) o);
                return;
            }
            default: {
                this.builder.setTrackingEvents((List) o);
                return;
            }
        }
    }
}
