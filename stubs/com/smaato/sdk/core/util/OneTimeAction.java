/* Stand-in for com.smaato.sdk.core.util.OneTimeAction (not served): an action that runs once */
package com.smaato.sdk.core.util;

public class OneTimeAction {
    /** Told to run the action. */
    public interface Listener {
        void doAction();
    }
}
