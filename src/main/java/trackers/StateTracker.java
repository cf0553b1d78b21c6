package trackers;

/** Tracks one state of the device; currentState is the last one seen. */
public class StateTracker<T> {
    /**
     * Starts null until the first state is recorded.
     */
    public T currentState;
}
