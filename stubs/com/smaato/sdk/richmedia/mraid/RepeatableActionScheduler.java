/* Stand-in for com.smaato.sdk.richmedia.mraid.RepeatableActionScheduler (not served): repeats an MRAID action at an interval */
package com.smaato.sdk.richmedia.mraid;

import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler;

/** b posts its action c every e milliseconds. */
public class RepeatableActionScheduler {
    public AppBackgroundAwareHandler b = new AppBackgroundAwareHandler();
    public Runnable c;
    public long e;
}
