/* Stand-in for Google Mobile Ads (not served): why a load failed. */
package com.google.android.gms.ads;

public class LoadAdError {
    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    /** The answer to a load with an empty ad unit id, or the error for a loaded one. */
    static LoadAdError forUnit(String adUnitId) {
        return adUnitId == null || adUnitId.isEmpty() ? new LoadAdError("Invalid ad unit id") : null;
    }
}
