/* Stand-in for the AppLovin SDK (not served): loads ads of a zone. */
package com.applovin.sdk;

public class AppLovinAdService {
    public void loadNextAdForZoneId(String zoneId, AppLovinAdLoadListener listener) {
        AppLovinAd.answer(zoneId, listener);
    }
}
