/* Stand-in for com.smaato.sdk.core.appbgdetection.AppBackgroundDetector (not served): tells whether the app is in the background */
package com.smaato.sdk.core.appbgdetection;

import java.util.ArrayList;
import java.util.List;

/** Tells whether the app is in the background, and keeps the listeners of that. */
public class AppBackgroundDetector {
    public boolean inBackground;
    public final List<Listener> listeners = new ArrayList<>();

    public void deleteListener(Listener listener) {
        listeners.remove(listener);
    }

    /** Told when the app goes to or comes from the background. */
    public interface Listener {
    }

    public boolean isAppInBackground() {
        return inBackground;
    }
}
