/* Stand-in for the StartApp SDK (not served): told when a rewarded video completes. */
package com.startapp.sdk.adsbase.adlisteners;

public interface VideoListener {
    void onVideoCompleted();
}
