package app.telemetry;

/**
 * Told of each new value of some data.
 */
public interface DataObserver {
    /**
     * Called on whatever thread produces the value; ConnectivityMonitor passes a Boolean.
     */
    void accept(Object value);
}
