/*
 * Sets the id registry, the id value or the element value on a shared UniversalAdId builder,
 * depending on kind.
 */
package vast.parser.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.UniversalAdId;

public final class UniversalAdIdSetter implements Consumer {
    public final UniversalAdId.Builder builder;
    // Selects which builder property accept() sets.
    public final int kind;

    public UniversalAdIdSetter(UniversalAdId.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // Kinds 0 and 1 set the id registry and the id value. Every other kind sets the value. All
        // three expect Strings.
        switch (this.kind) {
            case 0:
                builder.setIdRegistry((String) obj);
                return;
            case 1:
                builder.setIdValue((String) obj);
                return;
            default:
                builder.setValue((String) obj);
                return;
        }
    }
}
