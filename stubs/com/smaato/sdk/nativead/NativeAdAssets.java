/* Stand-in for com.smaato.sdk.nativead.NativeAdAssets (not served): a native ad's assets */
package com.smaato.sdk.nativead;

/** The assets: here the VAST tag, when the ad has one. */
public class NativeAdAssets {
    public final String vastTag;

    public NativeAdAssets(String vastTag) {
        this.vastTag = vastTag;
    }

    public String vastTag() {
        return vastTag;
    }
}
