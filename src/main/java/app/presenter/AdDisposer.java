package app.presenter;

/**
 * A presenter that disposes of itself when its ad's time to live has passed.
 */
public interface AdDisposer {
    /**
     * The implementer does the disposal itself when this is called.
     */
    void onTtlExpired();
}
