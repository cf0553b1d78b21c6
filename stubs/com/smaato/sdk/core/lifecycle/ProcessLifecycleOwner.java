/* Stand-in for com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner (not served): the app process's lifecycle */
package com.smaato.sdk.core.lifecycle;

public class ProcessLifecycleOwner {
    /** Told when the app's last activity stopped. */
    public interface Listener {
        void onLastActivityStopped();
    }
}
