/* Stand-in for com.smaato.sdk.banner.ad.BannerAdSize (not served): banner sizes */
package com.smaato.sdk.banner.ad;

public enum BannerAdSize {
    XX_LARGE_320x50, MEDIUM_RECTANGLE_300x250
}
