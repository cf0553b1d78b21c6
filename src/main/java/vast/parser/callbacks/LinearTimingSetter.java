/*
 * Sets one Linear timing value from its text: kind 0 stores the skip offset and any other kind the
 * duration.
 */
package vast.parser.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Linear;

public final class LinearTimingSetter implements Consumer {
    public final int kind;
    public final Linear.Builder builder;

    public LinearTimingSetter(Linear.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                // Both values stay Strings, and no time format is checked here.
                builder.setSkipOffset((String) value);
                return;
            default:
                builder.setDuration((String) value);
                return;
        }
    }
}
