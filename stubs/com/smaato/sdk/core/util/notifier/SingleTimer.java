/* Stand-in for com.smaato.sdk.core.util.notifier.SingleTimer (not served): a timer that fires once */
package com.smaato.sdk.core.util.notifier;

public class SingleTimer implements Timer {
    /** Whether it has fired. */
    public boolean e;
}
