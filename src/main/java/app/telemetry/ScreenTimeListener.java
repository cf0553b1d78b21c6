/*
 * Lifecycle listener that drives a shared ScreenTracker. It counts resumed activities to report
 * background and foreground spans, times each screen from the last tick to pause and to first
 * layout, and logs a screen-time event once on first layout and once more on stop. Screens are
 * keyed by activity.toString(), so a stop finds the entry made by that activity's resume.
 */
package app.telemetry;

import android.app.Activity;
import android.view.ViewTreeObserver;

import java.util.HashMap;

public final class ScreenTimeListener implements LifecycleTracker.LifecycleListener {
    public final ScreenTracker session;

    public ScreenTimeListener(ScreenTracker screenTracker) {
        session = screenTracker;
    }

    @Override
    public final void onActivityResumed(final Activity activity) {
        ScreenTracker screenTracker = this.session;
        ScreenInfo screenInfo = screenTracker.currentScreen;
        String previousScreenName = screenInfo == null ? null : screenInfo.screenName;
        // Chains screens by carrying the previous screen's name into the new ScreenInfo.
        screenTracker.currentScreen = new ScreenInfo(activity.getClass().getSimpleName(), previousScreenName);
        screenTracker.screens.put(activity.toString(), screenTracker.currentScreen);
        screenTracker.resumedCount++;
        // A count of 1 means the app just came to the foreground. A stop during a configuration
        // change sets changingConfigurations, so a rotation does not count as leaving and
        // returning.
        if (screenTracker.resumedCount == 1 && !screenTracker.changingConfigurations) {
            long nanoTime = System.nanoTime();
            // Nanoseconds are converted to whole milliseconds by truncation; for example,
            // 2,500,000 ns gives 2.
            long backgroundMillis = (long) (((double) (nanoTime - screenTracker.lastChange)) / 1000000.0d);
            screenTracker.lastChange = nanoTime;
            screenTracker.lastTick = nanoTime;
            if (screenTracker.enabled) {
                ScreenTracker.reportDuration("fl.background.time", activity.getClass().getSimpleName(), backgroundMillis);
            }
        }
        activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public final void onGlobalLayout() {
                // The listener removes itself first, so each resume measures layout only once.
                activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ScreenTracker screenTracker = session;
                if (screenTracker.enabled && screenTracker.currentScreen != null) {
                    long nanoTime = System.nanoTime();
                    ScreenInfo screenInfo = screenTracker.currentScreen;
                    screenInfo.layoutTime = (long) (((double) (nanoTime - screenTracker.lastTick)) / 1000000.0d);
                    // The reported flag stops a second start event until onActivityStopped clears
                    // it. It is set even when the version check skips logging.
                    if (!screenInfo.reported) {
                        EventLogger instance = EventLogger.getInstance();
                        HashMap hashMap = screenInfo.params;
                        String previousScreenName = screenInfo.previousScreenName;
                        if (previousScreenName != null) {
                            hashMap.put("fl.previous.screen", previousScreenName);
                        }
                        hashMap.put("fl.current.screen", screenInfo.screenName);
                        hashMap.put("fl.resume.time", Long.toString(screenInfo.resumeTime));
                        hashMap.put("fl.layout.time", Long.toString(screenInfo.layoutTime));
                        if (VersionUtil.isAtLeast(16)) {
                            instance.logEvent("Flurry.ScreenTime", hashMap, true, true);
                        }
                        screenInfo.reported = true;
                    }
                }
            }
        });
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // Resume time runs from lastTick, which the first foreground resume or onSessionTick set.
        if (session.enabled) {
            ScreenInfo screenInfo = session.currentScreen;
            if (screenInfo != null) {
                screenInfo.resumeTime = (long) (((double) (System.nanoTime() - session.lastTick)) / 1000000.0d);
            }
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // Null when this activity's resume was not seen, in which case no end event is logged.
        ScreenInfo screenInfo = (ScreenInfo) session.screens.remove(activity.toString());
        session.changingConfigurations = activity.isChangingConfigurations();
        session.resumedCount--;
        // A count of 0, outside a configuration change, means no activity remains, so the
        // foreground span since lastChange is reported.
        if (session.resumedCount == 0 && !session.changingConfigurations) {
            long nanoTime = System.nanoTime();
            long foregroundMillis = (long) (((double) (nanoTime - session.lastChange)) / 1000000.0d);
            session.lastChange = nanoTime;
            if (session.enabled) {
                ScreenTracker.reportDuration("fl.foreground.time", activity.getClass().getSimpleName(), foregroundMillis);
            }
        }
        if (session.enabled && screenInfo != null && screenInfo.reported) {
            EventLogger instance = EventLogger.getInstance();
            long durationMillis = (long) (((double) (System.nanoTime() - screenInfo.startTime)) / 1000000.0d);
            // This is the same params map filled on layout, so the end event carries those fields
            // plus the duration.
            HashMap hashMap = screenInfo.params;
            hashMap.put("fl.duration", Long.toString(durationMillis));
            if (VersionUtil.isAtLeast(16)) {
                instance.logEvent("Flurry.ScreenTime", hashMap, true, false);
            }
            screenInfo.reported = false;
        }
    }

    @Override
    public final void onSessionTick() {
        this.session.lastTick = System.nanoTime();
    }
}
