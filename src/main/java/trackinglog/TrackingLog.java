package trackinglog;

/** The log tag of the constraint tracking worker's lines. */
public final class TrackingLog {
    public static final String tag = "ConstraintTrackingWorker";

    /**
     * Private, so this holder of the tag is never instantiated.
     */
    private TrackingLog() {
    }
}
