/* Stand-in for com.smaato.sdk.nativead.NativeAdTracker (not served): a native ad tracker */
package com.smaato.sdk.nativead;

/** A tracking URL of a native ad and when it fires. */
public abstract class NativeAdTracker {
    public abstract Type type();

    public abstract String url();

    public enum Type {
        IMPRESSION, VIEWABLE_IMPRESSION, CLICK
    }
}
