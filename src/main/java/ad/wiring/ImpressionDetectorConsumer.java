package ad.wiring;

import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.util.fi.Consumer;

/**
 * Tells an impression detector's callback that the impression state was reached.
 */
public final class ImpressionDetectorConsumer implements Consumer {
    public final int kind;

    public ImpressionDetectorConsumer(int kind) {
        this.kind = kind;
    }

    /**
     * Fires for every kind; the argument must be an ImpressionDetector.Callback, or the cast
     * throws.
     */
    @Override
    public final void accept(Object callback) {
        ((ImpressionDetector.Callback) callback).onImpressionStateDetected();
    }
}
