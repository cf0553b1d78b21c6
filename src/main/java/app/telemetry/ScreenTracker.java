package app.telemetry;

import java.util.HashMap;

/**
 * The app's screen-time state: the current screen, the screens shown, how many are resumed.
 */
public final class ScreenTracker {
    public static ScreenTracker instance;

    public LifecycleTracker.LifecycleListener listener;
    public long lastTick;
    public long lastChange;
    public ScreenInfo currentScreen;
    public final HashMap screens = new HashMap();
    public int resumedCount;
    public boolean changingConfigurations;
    public boolean enabled = true;

    /** Logs how long the app spent in the foreground or background before this screen. */
    public static void reportDuration(String key, String screenName, long ms) {
        HashMap<String, String> params = new HashMap<>();
        params.put("fl.current.screen", screenName);
        params.put("fl.duration", Long.toString(ms));
        // Logged with the background flag set and untimed.
        EventLogger.getInstance().logEvent(key, params, true, false);
    }
}
