/*
 * Stores one parsed InLine text value: kind 0 sets the ad serving id and every other kind the
 * description.
 */
package vast.parser.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.InLine;

public final class InLineTextSetter implements Consumer {
    public final int kind;
    public final InLine.Builder builder;

    public InLineTextSetter(InLine.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                // The value must be a String, or the cast fails.
                builder.setAdServingId((String) value);
                return;
            default:
                builder.setDescription((String) value);
                return;
        }
    }
}
