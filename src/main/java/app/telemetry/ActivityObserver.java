package app.telemetry;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Passes the activities' lifecycle to the tracker's listeners: a start shows the screen
 * (onActivityResumed), a resume stores its resume time (onActivityPaused), a pause ticks the
 * session and a stop ends the screen.
 */
public final class ActivityObserver implements Application.ActivityLifecycleCallbacks {
    public final LifecycleTracker tracker;

    public ActivityObserver(LifecycleTracker tracker) {
        this.tracker = tracker;
    }

    /** A copy of the listeners, so one may remove itself while it is told. */
    private ArrayList<LifecycleTracker.LifecycleListener> listeners() {
        // Code that changes tracker.listeners must lock the same list, or the copy can catch it
        // mid-change.
        synchronized (tracker.listeners) {
            return new ArrayList<>(tracker.listeners);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The copy is taken once per callback, so a listener added while others are being told
        // only hears later callbacks.
        for (LifecycleTracker.LifecycleListener listener : listeners()) {
            listener.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        for (LifecycleTracker.LifecycleListener listener : listeners()) {
            listener.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (LifecycleTracker.LifecycleListener listener : listeners()) {
            listener.onSessionTick();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        for (LifecycleTracker.LifecycleListener listener : listeners()) {
            listener.onActivityStopped(activity);
        }
    }

    /**
     * Creation, state saving and destruction are not passed on to the listeners.
     */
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
