/* Stand-in for com.smaato.sdk.nativead.NativeAdError (not served): why a native ad did not load */
package com.smaato.sdk.nativead;

public class NativeAdError {
}
