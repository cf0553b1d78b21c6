/*
 * Wraps a single-thread executor as a TaskRunner: post runs a Task and logs any Exception it
 * throws, while submit hands a plain Runnable to the same thread and returns its Future.
 */
package app.telemetry;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Runs tasks one at a time on its own worker thread; a task's failure is logged.
 */
public class ThreadPool implements TaskRunner {
    public final ExecutorService executor;

    public ThreadPool(final String name, final boolean daemon) {
        executor = Executors.newSingleThreadExecutor(runnable -> {
            // A null name falls back to "telemetry"; a daemon thread does not keep the process
            // alive.
            Thread thread = new Thread(runnable, name == null ? "telemetry" : name);
            thread.setDaemon(daemon);
            return thread;
        });
    }

    @Override
    public void post(final Task task) {
        executor.execute(() -> {
            try {
                task.run();
            } catch (Exception e) {
                AppConfig.log(android.util.Log.ERROR, "Task failed: " + e);
            }
        });
    }

    @SuppressWarnings("unchecked")
    public Future<Void> submit(Runnable runnable) {
        // The cast is unchecked; for a Runnable the Future's get yields null.
        return (Future<Void>) executor.submit(runnable);
    }
}
