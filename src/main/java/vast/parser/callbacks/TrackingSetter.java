/*
 * Routes a parsed VAST tracking entry's event, offset or URL into one shared Tracking builder, so
 * each attribute has its own Consumer.
 */
package vast.parser.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.model.VastEvent;

public final class TrackingSetter implements Consumer {
    public final Tracking.Builder builder;
    // Selects which builder property accept() sets.
    public final int kind;

    public TrackingSetter(Tracking.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // The event must already be a VastEvent, while the offset and the URL stay raw strings.
        // Any kind above 1 sets the URL.
        switch (this.kind) {
            case 0:
                builder.setVastEvent((VastEvent) obj);
                return;
            case 1:
                builder.setOffset((String) obj);
                return;
            default:
                builder.setUrl((String) obj);
                return;
        }
    }
}
