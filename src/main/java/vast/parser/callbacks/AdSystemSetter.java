/*
 * Writes either the version or the server name of a VAST AdSystem into a shared builder, so the
 * parser can route each one as a separate Consumer.
 */
package vast.parser.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.AdSystem;

public final class AdSystemSetter implements Consumer {
    public final AdSystem.Builder builder;
    // Selects which builder property accept() sets.
    public final int kind;

    public AdSystemSetter(AdSystem.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // Kind 0 sets the version and any other kind sets the server name. Both expect String
        // values.
        switch (this.kind) {
            case 0:
                builder.setVersion((String) obj);
                return;
            default:
                builder.setServerName((String) obj);
                return;
        }
    }
}
