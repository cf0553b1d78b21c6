/*
 * A Runnable that, when run, passes the stored native ad response to the stored consumer. It can
 * be handed to whichever thread or executor should deliver the result.
 */
package delivery;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.nativead.NativeAdResponse;

/**
 * Hands a loaded native ad response to its consumer.
 */
public final class ResponseDelivery implements Runnable {
    public final Consumer consumer;
    public final NativeAdResponse response;
    /**
     * Stored with the instance; run does not depend on it.
     */
    public final int kind;

    public ResponseDelivery(Consumer consumer, NativeAdResponse response, int kind) {
        this.consumer = consumer;
        this.response = response;
        this.kind = kind;
    }

    @Override
    public final void run() {
        consumer.accept(response);
    }
}
