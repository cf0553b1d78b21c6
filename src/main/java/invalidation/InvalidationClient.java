package invalidation;

/** Shares table changes with other instances of the database; tracker holds this instance's observers. */
public class InvalidationClient {
    public final TableTracker tracker;

    public InvalidationClient(TableTracker tracker) {
        this.tracker = tracker;
    }

    /** The client's options. */
    public static final class Options {
        /**
         * Static, so one value is shared by every client.
         */
        public static int flags;
    }

    /** The observer through which the client hears this instance's own changes, to pass them on. */
    public abstract static class ClientObserver implements TableTracker.TableListener {
    }
}
