package app.telemetry;

import java.util.HashMap;

/**
 * Logs an analytics event: it is reported at once through a ReportTask.
 */
public final class EventLogger {
    private static EventLogger instance;

    /**
     * Synchronized, so concurrent first calls still create only one logger.
     */
    public static synchronized EventLogger getInstance() {
        if (instance == null) {
            instance = new EventLogger();
        }
        return instance;
    }

    public void logEvent(String name, HashMap params, boolean background, boolean timed) {
        // The report runs at once on the caller's thread; nothing is queued or deferred.
        new ReportTask(name, params, background, timed, System.currentTimeMillis(), 0L).run();
    }
}
