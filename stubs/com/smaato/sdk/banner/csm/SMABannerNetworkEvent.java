/* Stand-in for com.smaato.sdk.banner.csm.SMABannerNetworkEvent (not served): a mediated banner network */
package com.smaato.sdk.banner.csm;

import android.content.Context;

import java.util.Map;

public interface SMABannerNetworkEvent {
    void requestBanner(Context context, SMABannerNetworkEventListener listener, Map serverExtras, Map localExtras);
}
