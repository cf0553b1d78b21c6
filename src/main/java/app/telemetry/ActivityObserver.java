package app.telemetry;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Passes the activities' lifecycle to the tracker's listeners; a start ticks the session.
 */
public final class ActivityObserver implements Application.ActivityLifecycleCallbacks {
    public final LifecycleTracker tracker;

    public ActivityObserver(LifecycleTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        synchronized (tracker.listeners) {
            for (LifecycleTracker.LifecycleListener listener : tracker.listeners) {
                listener.onSessionTick();
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        synchronized (tracker.listeners) {
            for (LifecycleTracker.LifecycleListener listener : tracker.listeners) {
                listener.onActivityResumed(activity);
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        synchronized (tracker.listeners) {
            for (LifecycleTracker.LifecycleListener listener : tracker.listeners) {
                listener.onActivityPaused(activity);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        synchronized (tracker.listeners) {
            for (LifecycleTracker.LifecycleListener listener : tracker.listeners) {
                listener.onActivityStopped(activity);
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
