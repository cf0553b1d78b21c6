/* Stand-in for the AppLovin SDK (not served): told when a full-screen ad shows and hides. */
package com.applovin.sdk;

public interface AppLovinAdDisplayListener {
    void adDisplayed(AppLovinAd ad);

    void adHidden(AppLovinAd ad);
}
