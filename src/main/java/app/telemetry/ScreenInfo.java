package app.telemetry;

import java.util.HashMap;

/**
 * One showing of a screen: its name, the screen before it, its timings and its event parameters.
 */
public final class ScreenInfo {
    public final String screenName;
    public final String previousScreenName;
    /**
     * nanoTime is monotonic, so only differences from it are meaningful, not the value itself.
     */
    public final long startTime = System.nanoTime();
    public final HashMap params = new HashMap();
    public long resumeTime;
    public long layoutTime;
    public boolean reported;

    public ScreenInfo(String screenName, String previousScreenName) {
        this.screenName = screenName;
        this.previousScreenName = previousScreenName;
    }
}
