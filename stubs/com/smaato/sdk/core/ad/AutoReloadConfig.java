/* Stand-in for com.smaato.sdk.core.ad.AutoReloadConfig (not served): the banner auto-reload settings */
package com.smaato.sdk.core.ad;

public class AutoReloadConfig {
}
