package constraints;

/** Told when a tracked state changes. */
public interface StateListener<T> {
    /**
     * Gets the new state after each change.
     */
    void onStateChanged(T state);
}
