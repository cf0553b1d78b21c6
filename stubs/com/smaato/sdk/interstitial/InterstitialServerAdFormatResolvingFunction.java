/* Stand-in for com.smaato.sdk.interstitial.InterstitialServerAdFormatResolvingFunction (not served): resolves the interstitial format a server answered */
package com.smaato.sdk.interstitial;

import com.smaato.sdk.core.ad.AdFormat;

import java.util.List;

public class InterstitialServerAdFormatResolvingFunction {
    public final List<AdFormat> formats;

    public InterstitialServerAdFormatResolvingFunction(List<AdFormat> formats) {
        this.formats = formats;
    }
}
