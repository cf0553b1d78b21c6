/* Stand-in for com.smaato.sdk.core.ad.AdLoaderPlugin (not served): loads a module's ads */
package com.smaato.sdk.core.ad;

public interface AdLoaderPlugin {
}
