/* Stand-in for com.smaato.sdk.core.ad.AdFormat (not served): the formats of ads */
package com.smaato.sdk.core.ad;

public enum AdFormat {
    INTERSTITIAL
}
