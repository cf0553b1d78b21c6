/* Stand-in for com.smaato.sdk.core.util.notifier.Timer (not served): the SDK's timer */
package com.smaato.sdk.core.util.notifier;

public interface Timer {
    /** Told when the time has passed. */
    interface Listener {
        void onTimePassed();
    }
}
