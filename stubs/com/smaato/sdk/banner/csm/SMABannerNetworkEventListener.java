/* Stand-in for com.smaato.sdk.banner.csm.SMABannerNetworkEventListener (not served): told of a mediated banner's events */
package com.smaato.sdk.banner.csm;

public interface SMABannerNetworkEventListener {
}
