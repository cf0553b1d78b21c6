/* Stand-in for com.smaato.sdk.richmedia.mraid.RepeatableActionScheduler$a (not served): the scheduler's timer action */
package com.smaato.sdk.richmedia.mraid;

/** The scheduler's timer action; this$0 is the scheduler. */
public class RepeatableActionScheduler$a {
    public final RepeatableActionScheduler this$0;

    public RepeatableActionScheduler$a(RepeatableActionScheduler scheduler) {
        this$0 = scheduler;
    }
}
