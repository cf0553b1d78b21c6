package app.telemetry;

/**
 * Runs posted tasks.
 */
public interface TaskRunner {
    void post(Task task);
}
