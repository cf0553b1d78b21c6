/* Stand-in for com.smaato.sdk.banner.csm.SMABannerNetworkEvent (not served): a mediated banner network */
package com.smaato.sdk.banner.csm;

public interface SMABannerNetworkEvent {
}
