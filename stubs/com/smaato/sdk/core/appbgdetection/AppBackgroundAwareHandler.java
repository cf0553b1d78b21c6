/* Stand-in for com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler (not served): posts delayed actions while the app is in the foreground */
package com.smaato.sdk.core.appbgdetection;

import java.util.ArrayList;
import java.util.List;

/** Posts actions while the app is in the foreground; b tells where the app is, d is the action waiting to run, e its listener on b. */
public class AppBackgroundAwareHandler {
    public final List<Object[]> posted = new ArrayList<>();
    public AppBackgroundDetector b = new AppBackgroundDetector();
    public Runnable d;
    public AppBackgroundDetector.Listener e;

    /** Keeps each action with its name and delay; the host runs them. */
    public void postDelayed(String name, Runnable action, long delayMillis, Object token) {
        posted.add(new Object[] {name, action, delayMillis});
    }
}
