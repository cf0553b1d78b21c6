/*
 * Shared tracker that holds lifecycle listeners. On its first successful startTracking call it
 * attaches the session statistics reporter and the screen-time listener, then registers an
 * ActivityObserver with the Application. Listener changes are synchronized on the list itself.
 */
package app.telemetry;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.database.MatrixCursor;

import java.util.ArrayList;

public final class LifecycleTracker {
    public static LifecycleTracker instance;
    public ActivityObserver activityObserver;
    public final ArrayList<LifecycleListener> listeners;

    /**
     * Synchronized, so concurrent first calls share one tracker.
     */
    public static synchronized LifecycleTracker getInstance() {
        if (instance == null) instance = new LifecycleTracker();
        return instance;
    }

    public LifecycleTracker() {
        listeners = new ArrayList<>();
    }

    public final void addListener(LifecycleListener lifecycleListener) {
        synchronized (listeners) {
            listeners.add(lifecycleListener);
        }
    }

    /** Guarded like addListener. */
    public final void removeListener(LifecycleListener lifecycleListener) {
        synchronized (listeners) {
            listeners.remove(lifecycleListener);
        }
    }

    /**
     * The observer is assigned only after all setup, so returning early for a null context or a
     * non-Application app context leaves tracking unstarted, and a later call can retry.
     */
    public final void startTracking(Context context, MatrixCursor matrixCursor) {
        if (activityObserver != null) return;
        if (context == null) return;

        Context applicationContext = context.getApplicationContext();
        if (!(applicationContext instanceof Application)) return;
        // Session statistics are set up only when the passed context is itself the Application,
        // and only once, because a non-null reporter skips this block.
        if (context instanceof Application) {
            SessionStats stats = SessionStats.getInstance();
            if (stats.reporter == null) {
                if (matrixCursor != null) {
                    // Cursor columns 0, 1 and 2 give start time, heap use and memory use.
                    matrixCursor.moveToFirst();
                    stats.startTime = matrixCursor.getLong(0);
                    stats.heapUsed = matrixCursor.getLong(1);
                    stats.memoryUsed = matrixCursor.getLong(2);
                    matrixCursor.close();
                } else {
                    Runtime runtime = Runtime.getRuntime();
                    ActivityManager.MemoryInfo memoryInfo = MemoryInfoProvider.getMemoryInfo(applicationContext);
                    stats.startTime = SessionStats.UNSET;
                    // For example, 64 MB total minus 16 MB free gives 48 MB of heap in use.
                    stats.heapUsed = runtime.totalMemory() - runtime.freeMemory();
                    stats.memoryUsed = memoryInfo.totalMem - memoryInfo.availMem;
                }

                stats.reporter = new SessionReporter(stats);
                getInstance().addListener(stats.reporter);
            }
        }
        ScreenTracker screenTracker;
        synchronized (ScreenTracker.class) {
            if (ScreenTracker.instance == null) ScreenTracker.instance = new ScreenTracker();
            screenTracker = ScreenTracker.instance;
        }
        // A null listener means the screen tracker has not started yet, so both clocks are set to
        // now and the listener is added once.
        if (screenTracker.listener == null) {
            screenTracker.lastTick = (screenTracker.lastChange = System.nanoTime());
            screenTracker.listener = new ScreenTimeListener(screenTracker);
            getInstance().addListener(screenTracker.listener);
        }
        activityObserver = new ActivityObserver(this);
        ((Application) applicationContext).registerActivityLifecycleCallbacks(activityObserver);
    }


    public interface LifecycleListener {
        void onSessionTick();

        void onActivityResumed(Activity activity);

        void onActivityPaused(Activity activity);

        void onActivityStopped(Activity activity);
    }
}
