/*
 * Writes one parsed string into a VastBeacon.Builder. The kind fixed at construction chooses the
 * property: kind 0 sets the id, and any other kind sets the URI.
 */
package vast.parser.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.VastBeacon;

public final class BeaconBuilderSetter implements Consumer {
    // selects which builder property accept sets
    public final int kind;
    public final VastBeacon.Builder builder;

    public BeaconBuilderSetter(final VastBeacon.Builder builder, final int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public final void accept(final Object o) {
        // The value is cast to String, so a non-String argument throws ClassCastException before
        // the builder changes.
        switch (this.kind) {
            case 0: {
                this.builder.setId((String) o);
                return;
            }
            default: {
                this.builder.setUri((String) o);
                return;
            }
        }
    }
}
