/* Stand-in for com.smaato.sdk.banner.widget.BannerError (not served): why a banner did not load */
package com.smaato.sdk.banner.widget;

public enum BannerError {
    NO_AD_AVAILABLE
}
