package app.telemetry;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A logged event; sequence numbers the events of the process.
 */
public final class EventFrame extends BaseFrame {
    /**
     * Atomic, so events logged on different threads never share a number; the first number is 0 if
     * read with getAndIncrement.
     */
    public static final AtomicInteger sequence = new AtomicInteger();

    public EventFrame(EventReport report) {
        super(report);
    }

    @Override
    public FrameType getType() {
        return FrameType.EVENT;
    }
}
