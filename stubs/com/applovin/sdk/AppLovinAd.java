/* Stand-in for the AppLovin SDK (not served): a loaded ad of a zone. */
package com.applovin.sdk;

public class AppLovinAd {
    public final String zoneId;

    public AppLovinAd(String zoneId) {
        this.zoneId = zoneId;
    }

    /**
     * Answers a load from a zone: an ad, unless the zone id is empty. A null zone is the default
     * zone of the SDK key.
     */
    public static void answer(String zoneId, AppLovinAdLoadListener listener) {
        if (zoneId != null && zoneId.isEmpty()) {
            listener.failedToReceiveAd(-7);
        } else {
            listener.adReceived(new AppLovinAd(zoneId));
        }
    }
}
