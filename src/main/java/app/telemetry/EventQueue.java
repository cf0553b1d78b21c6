package app.telemetry;

import java.util.ArrayList;
import java.util.List;

/**
 * The frames dispatched so far, in order, waiting to be sent.
 */
public final class EventQueue {
    /**
     * An ArrayList is not thread-safe, so readers must also hold this queue's lock.
     */
    public final List<Frame> frames = new ArrayList<>();

    /**
     * Frames keep the order in which enqueue was called.
     */
    public synchronized void enqueue(Frame frame) {
        frames.add(frame);
    }
}
