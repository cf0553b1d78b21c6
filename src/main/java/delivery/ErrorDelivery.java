package delivery;

import com.smaato.sdk.core.util.fi.Consumer;

/**
 * Hands a failed native ad load's error to its consumer.
 */
public final class ErrorDelivery implements Runnable {
    public final Consumer consumer;
    public final Exception error;
    public final int kind;

    public ErrorDelivery(Consumer consumer, Exception error, int kind) {
        this.consumer = consumer;
        this.error = error;
        this.kind = kind;
    }

    /**
     * kind is not read; the error reaches the consumer on whatever thread runs this.
     */
    @Override
    public final void run() {
        consumer.accept(error);
    }
}
