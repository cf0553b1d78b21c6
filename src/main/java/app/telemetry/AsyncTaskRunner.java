/*
 * Thread pool whose post and submit only delegate to ThreadPool and are made final here.
 */
package app.telemetry;

import java.util.concurrent.Future;

public class AsyncTaskRunner extends ThreadPool {
    public AsyncTaskRunner() {
        super(null, true);
    }

    @Override
    public final void post(Task queuedTask) {
        super.post(queuedTask);
    }

    @Override
    public final Future<Void> submit(Runnable runnable) {
        return super.submit(runnable);
    }

}
