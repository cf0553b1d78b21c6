/*
 * Routes one parsed value into a Creative.Builder, choosing the setter by the kind fixed at
 * construction: 0 sets the id, 1 the sequence, 2 the ad id, and any other kind the API framework.
 */
package vast.parser.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Creative;

public final class CreativeFieldSetter implements Consumer {
    public final int kind;
    public final Creative.Builder builder;

    public CreativeFieldSetter(Creative.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        // The value is cast without a check, so kind 1 needs an Integer and every other kind a
        // String, or a ClassCastException is thrown.
        switch (kind) {
            case 0:
                builder.setId((String) obj);
                return;
            case 1:
                builder.setSequence((Integer) obj);
                return;
            case 2:
                builder.setAdId((String) obj);
                return;
            default:
                builder.setApiFramework((String) obj);
                return;
        }
    }
}
