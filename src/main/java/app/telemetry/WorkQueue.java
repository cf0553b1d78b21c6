package app.telemetry;

/**
 * Processes frames: each is handed to the result handler, through the task runner when a subclass
 * defers it.
 */
public class WorkQueue {
    public final TaskRunner runner;
    public ResultHandler handler;

    public WorkQueue(TaskRunner runner) {
        this.runner = runner;
    }

    /**
     * Processes the frame at once on the caller's thread.
     */
    public void enqueue(Frame frame) {
        process(frame);
    }

    public void submit(Task task) {
        runner.post(task);
    }

    public void process(Frame frame) {
        // With no handler set, the frame is dropped.
        if (handler != null) {
            handler.onResult(frame);
        }
    }
}
