/*
 * Sets either the creative type or the resource URI on a shared StaticResource builder, depending
 * on kind.
 */
package vast.parser.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.StaticResource;

public final class StaticResourceSetter implements Consumer {
    public final StaticResource.Builder builder;
    // Selects which builder property accept() sets.
    public final int kind;

    public StaticResourceSetter(StaticResource.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 needs a value already converted to the CreativeType enum, not the raw
                // attribute text. Any other kind takes the URI as a String.
                builder.setCreativeType((StaticResource.CreativeType) obj);
                return;
            default:
                builder.setUri((String) obj);
                return;
        }
    }
}
