/* Stand-in for com.smaato.sdk.richmedia.ad.LoadedWebViewCache (not served): keeps loaded ad web views */
package com.smaato.sdk.richmedia.ad;

public class LoadedWebViewCache {
}
