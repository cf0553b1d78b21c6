package sdkcallbacks;

import com.smaato.sdk.core.tracker.VisibilityTrackerListener;
import com.smaato.sdk.core.util.fi.Consumer;

/** Tells a visibility tracker's listener that the view was seen long enough. */
public final class IndexedAction implements Consumer {
    public final int kind;

    public IndexedAction(int kind) {
        this.kind = kind;
    }

    /**
     * The argument must be a VisibilityTrackerListener, or the cast throws ClassCastException.
     */
    @Override
    public final void accept(Object listener) {
        ((VisibilityTrackerListener) listener).onVisibilityHappen();
    }
}
