package app.telemetry;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.database.MatrixCursor;

import java.util.ArrayList;

/**
 * Process-wide holder of lifecycle listeners and the single activity observer.
 */
public final class LifecycleTracker {
    public static LifecycleTracker instance;
    public ActivityObserver activityObserver;
    public final ArrayList<LifecycleListener> listeners;

    public static synchronized LifecycleTracker getInstance() {
        if (instance == null) instance = new LifecycleTracker();
        return instance;
    }

    public LifecycleTracker() {
        listeners = new ArrayList<>();
    }

    /**
     * Guarded by the list's own lock, so any thread may register a listener.
     */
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
     * Runs once; later calls return early because the observer is already set. The cursor, if
     * given, supplies start time, heap and memory usage in columns 0 to 2.
     */
    public final void startTracking(Context context, MatrixCursor matrixCursor) {
        if (activityObserver != null) return;
        if (context == null) return;

        Context applicationContext = context.getApplicationContext();
        // Registering lifecycle callbacks needs an Application, so other contexts stop here.
        if (!(applicationContext instanceof Application)) return;
        if (context instanceof Application) {
            SessionStats instance2 = SessionStats.getInstance();
            // The reporter is created once per process, so baselines are only captured the first
            // time.
            if (instance2.reporter == null) {
                if (matrixCursor != null) {
                    matrixCursor.moveToFirst();
                    instance2.startTime = matrixCursor.getLong(0);
                    instance2.heapUsed = matrixCursor.getLong(1);
                    instance2.memoryUsed = matrixCursor.getLong(2);
                    // The cursor is closed here after its first row is read.
                    matrixCursor.close();
                } else {
                    Runtime runtime = Runtime.getRuntime();
                    ActivityManager.MemoryInfo memoryInfo = MemoryInfoProvider.getMemoryInfo(applicationContext);
                    // Without a cursor the start time is unknown, and memory is measured now.
                    instance2.startTime = SessionStats.UNSET;
                    instance2.heapUsed = runtime.totalMemory() - runtime.freeMemory();
                    instance2.memoryUsed = memoryInfo.totalMem - memoryInfo.availMem;
                }

                instance2.reporter = new SessionReporter(instance2);
                getInstance().addListener(instance2.reporter);
            }
        }
        ScreenTracker instance6;
        synchronized (ScreenTracker.class) {
            if (ScreenTracker.instance == null) ScreenTracker.instance = new ScreenTracker();
            instance6 = ScreenTracker.instance;
        }
        if (instance6.listener == null) {
            // Both clocks start together so the first background interval begins at tracking
            // start.
            instance6.lastTick = (instance6.lastChange = System.nanoTime());
            instance6.listener = new ScreenTimeListener(instance6);
            getInstance().addListener(instance6.listener);
        }
        // Set before registering, which makes later calls return at the first check.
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
