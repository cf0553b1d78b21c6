/* Stand-in for com.smaato.sdk.video.utils.RepeatableAction (not served): an action repeated on a timer */
package com.smaato.sdk.video.utils;

public class RepeatableAction {
    public interface Listener {
        void doAction();
    }
}
