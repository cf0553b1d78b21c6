package app.telemetry;

import android.app.Activity;

/**
 * Counts the session's foreground activities for the session stats.
 */
public final class SessionReporter implements LifecycleTracker.LifecycleListener {
    public final SessionStats stats;
    public int foregroundActivities;

    public SessionReporter(SessionStats stats) {
        this.stats = stats;
    }

    @Override
    public void onSessionTick() {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        foregroundActivities++;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        foregroundActivities--;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }
}
