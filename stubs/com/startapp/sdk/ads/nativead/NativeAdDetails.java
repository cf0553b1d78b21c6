/* Stand-in for the StartApp SDK (not served): one loaded native ad. */
package com.startapp.sdk.ads.nativead;

public class NativeAdDetails {
    private final String title;

    NativeAdDetails(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Always empty here; StartApp gives the ad's own description.
     */
    public String getDescription() {
        return "";
    }
}
