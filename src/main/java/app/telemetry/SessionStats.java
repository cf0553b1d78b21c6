package app.telemetry;

/**
 * The process's start time and memory use when tracking began.
 */
public final class SessionStats {
    /**
     * -1 marks a start time that has not been recorded yet.
     */
    public static final long UNSET = -1L;
    private static SessionStats instance;

    public SessionReporter reporter;
    public long startTime = UNSET;
    public long heapUsed;
    public long memoryUsed;

    public static synchronized SessionStats getInstance() {
        if (instance == null) {
            instance = new SessionStats();
        }
        return instance;
    }
}
