/* Stand-in for Facebook Audience Network (not served): why a load failed. */
package com.facebook.ads;

public class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }
}
