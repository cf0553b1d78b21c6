package events;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.player.VideoPlaybackController;

/**
 * Tells the player presenter's listener whether the player is now muted.
 */
public final class BooleanEventConsumer implements Consumer {
    public final boolean value;
    public final int kind;

    public BooleanEventConsumer(boolean value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    /**
     * Any listener not a VideoPlaybackController.Listener throws ClassCastException; kind is not
     * read.
     */
    @Override
    public final void accept(Object listener) {
        ((VideoPlaybackController.Listener) listener).onMuteChanged(value);
    }
}
