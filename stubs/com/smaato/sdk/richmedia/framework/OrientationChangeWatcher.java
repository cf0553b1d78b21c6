/* Stand-in for com.smaato.sdk.richmedia.framework.OrientationChangeWatcher (not served): watches the screen orientation */
package com.smaato.sdk.richmedia.framework;

/** Watches the screen orientation. */
public class OrientationChangeWatcher {
    /** Told when the orientation changes. */
    public interface Listener {
        void onOrientationChange();
    }
}
