/* Stand-in for the AppLovin SDK (not served): an ad size. */
package com.applovin.sdk;

public final class AppLovinAdSize {
    public static final AppLovinAdSize BANNER = new AppLovinAdSize("BANNER");
    public static final AppLovinAdSize MREC = new AppLovinAdSize("MREC");

    public final String label;

    private AppLovinAdSize(String label) {
        this.label = label;
    }
}
