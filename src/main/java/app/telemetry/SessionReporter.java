package app.telemetry;

import android.app.Activity;

/**
 * The session stats' lifecycle listener; the stats are fixed when tracking starts, so the events
 * change nothing.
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
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }
}
