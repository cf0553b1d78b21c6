/* Stand-in for com.smaato.sdk.core.ad.AutoReloadPolicy (not served): the banner auto-reload policy */
package com.smaato.sdk.core.ad;

/** Reloads a banner every interval seconds once started, until stopped. */
public class AutoReloadPolicy {
    public int interval;
    public Runnable action;

    public void setAutoReloadInterval(int seconds) {
        interval = seconds;
    }

    public void startWithAction(Runnable action) {
        this.action = action;
    }

    public void stop() {
        action = null;
    }
}
