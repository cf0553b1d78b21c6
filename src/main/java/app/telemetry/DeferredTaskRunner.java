/*
 * Work queue whose enqueue wraps each frame in a Task and passes it to submit, instead of calling
 * process in the caller.
 */
package app.telemetry;

public final class DeferredTaskRunner extends WorkQueue {
    public DeferredTaskRunner(TaskRunner taskRunner) {
        super(taskRunner);
    }

    @Override
    public final void enqueue(final Frame frame) {
        submit(new Task() {
            @Override
            public final void run() {
                DeferredTaskRunner.this.process(frame);
            }
        });
    }
}
