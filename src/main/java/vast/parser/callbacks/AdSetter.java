/*
 * Writes one parsed attribute of a VAST Ad into a shared Ad builder. The kind code chooses among
 * the id, the sequence number, the conditional flag and the ad type.
 */
package vast.parser.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Ad;

public final class AdSetter implements Consumer {
    public final Ad.Builder builder;
    // Selects which builder property accept() sets.
    public final int kind;

    public AdSetter(Ad.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // Kinds 0 to 2 set the id, the sequence and the conditional flag. Every other kind sets
        // the ad type. The value's type must match kind, or ClassCastException follows.
        switch (this.kind) {
            case 0:
                builder.setId((String) obj);
                return;
            case 1:
                builder.setSequence((Integer) obj);
                return;
            case 2:
                builder.setConditionalAd((Boolean) obj);
                return;
            default:
                builder.setAdType((String) obj);
                return;
        }
    }
}
