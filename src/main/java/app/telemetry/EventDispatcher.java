/*
 * Process-wide singleton that wires frame sinks into a FrameDispatcher and forwards frames to
 * whichever queue the holder currently has.
 */
package app.telemetry;

public final class EventDispatcher
{
    public static EventDispatcher instance;
    public final FrameSinks sinks;
    public final EventQueueHolder store = new EventQueueHolder();
    public final FrameDispatcher dispatcher;

    public EventDispatcher()
    {
        sinks = new FrameSinks();
        dispatcher = new FrameDispatcher(sinks);
    }

    public static synchronized EventDispatcher getInstance()
    {
        if (instance == null) {
            instance = new EventDispatcher();
        }
        return instance;
    }

    public final void dispatch(BaseFrame frame)
    {
        EventQueue queue = store.queue;
        // When no queue is set yet, the frame is dropped rather than buffered.
        if (queue != null) {
            queue.enqueue(frame);
        }
    }
}
