package app.telemetry;

/**
 * A unit of work run by a task runner.
 */
public abstract class Task {
    /**
     * May throw; ThreadPool logs the failure and moves on to the next task.
     */
    public abstract void run() throws Exception;
}
