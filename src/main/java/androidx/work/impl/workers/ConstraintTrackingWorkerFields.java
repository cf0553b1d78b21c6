package androidx.work.impl.workers;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

/**
 * The constraint tracking worker's lock, unmet-constraints flag and result future, which the worker keeps package
 * private; app.task.TaskRunnable's forward step reads them through here.
 */
public final class ConstraintTrackingWorkerFields {
    /**
     * No instances. The class sits in the worker's package only so it can read the package-private
     * fields.
     */
    private ConstraintTrackingWorkerFields() {
    }

    public static Object lock(ConstraintTrackingWorker worker) {
        return worker.mLock;
    }

    /**
     * Read as it stands at call time; no lock is held here.
     */
    public static boolean constraintsUnmet(ConstraintTrackingWorker worker) {
        return worker.mAreConstraintsUnmet;
    }

    public static SettableFuture<ListenableWorker.Result> future(ConstraintTrackingWorker worker) {
        return worker.mFuture;
    }
}
