/*
 * Listens to the lifecycle tracker and, on the first activity resume, logs one session-stats event
 * with the resumed screen's class name and the start time and memory figures from SessionStats,
 * then unregisters itself. The other callbacks do nothing.
 */
package app.telemetry;

import android.app.Activity;

import java.util.HashMap;

/**
 * Reports the session stats fixed when tracking started, once, on the first screen shown after
 * that, then stops listening.
 */
public final class SessionReporter implements LifecycleTracker.LifecycleListener {
    public final SessionStats stats;

    public SessionReporter(SessionStats stats) {
        this.stats = stats;
    }

    @Override
    public void onSessionTick() {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        HashMap<String, String> params = new HashMap<>();
        params.put("fl.current.screen", activity.getClass().getSimpleName());
        params.put("fl.start.time", Long.toString(stats.startTime));
        params.put("fl.heap.used", Long.toString(stats.heapUsed));
        params.put("fl.memory.used", Long.toString(stats.memoryUsed));
        EventLogger.getInstance().logEvent("fl.session.stats", params, true, false);
        // Removing itself right after logging keeps the event to one per registration; without it
        // every later resume would log again.
        LifecycleTracker.getInstance().removeListener(this);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }
}
