package actions;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.widget.VastVideoPlayerView;

/**
 * An action on the VAST player view; kind 26 hides its progress indicator.
 */
public final class ViewActionConsumer implements Consumer {
    public final int kind;

    public ViewActionConsumer(int kind) {
        // The argument must be a VastVideoPlayerView, or the cast throws; the kind does not change
        // the action.
        this.kind = kind;
    }

    @Override
    public void accept(Object view) {
        ((VastVideoPlayerView) view).showProgressIndicator(false);
    }
}
