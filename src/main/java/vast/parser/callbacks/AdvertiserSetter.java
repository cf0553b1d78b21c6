/*
 * Writes either the id or the name of a VAST Advertiser into a shared builder, so each attribute
 * can be routed through its own Consumer.
 */
package vast.parser.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Advertiser;

public final class AdvertiserSetter implements Consumer {
    public final Advertiser.Builder builder;
    // Selects which builder property accept() sets.
    public final int kind;

    public AdvertiserSetter(Advertiser.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // Kind 0 sets the id and any other kind sets the name. Both casts expect a String.
        switch (this.kind) {
            case 0:
                builder.setId((String) obj);
                return;
            default:
                builder.setName((String) obj);
                return;
        }
    }
}
