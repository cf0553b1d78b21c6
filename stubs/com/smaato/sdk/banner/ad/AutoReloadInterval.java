/* Stand-in for com.smaato.sdk.banner.ad.AutoReloadInterval (not served): how often a banner reloads */
package com.smaato.sdk.banner.ad;

public enum AutoReloadInterval {
    DISABLED(0), DEFAULT(60);

    private final int seconds;

    AutoReloadInterval(int seconds) {
        this.seconds = seconds;
    }

    public int getSeconds() {
        return seconds;
    }
}
