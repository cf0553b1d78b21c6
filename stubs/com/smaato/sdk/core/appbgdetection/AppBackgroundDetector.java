/* Stand-in for com.smaato.sdk.core.appbgdetection.AppBackgroundDetector (not served): tells whether the app is in the background */
package com.smaato.sdk.core.appbgdetection;

public class AppBackgroundDetector {
    public boolean inBackground;

    public boolean isAppInBackground() {
        return inBackground;
    }
}
