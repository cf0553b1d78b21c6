package app.telemetry;

/**
 * Holds the sinks that frames are handed to.
 */
public final class FrameDispatcher {
    public final FrameSinks sinks;

    /**
     * The sinks are fixed when the dispatcher is built.
     */
    public FrameDispatcher(FrameSinks sinks) {
        this.sinks = sinks;
    }
}
