package app.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

/**
 * Tells the MRAID callback to resize the ad to the size it asked for.
 */
public final class MraidResizeConsumer implements Consumer {
    public final MraidInteractor interactor;
    public final int kind;

    public MraidResizeConsumer(MraidInteractor interactor, int kind) {
        this.interactor = interactor;
        this.kind = kind;
    }

    /**
     * The resize properties are read when the callback runs, not when this consumer is built. The
     * argument must be an MraidInteractor.Callback.
     */
    @Override
    public final void accept(Object callback) {
        ((MraidInteractor.Callback) callback).processResize(interactor.resizeProperties);
    }
}
