/* Stand-in for com.smaato.sdk.core.ad.AdLoaderAdQualityViolationUtils (not served): reports ad loader quality violations */
package com.smaato.sdk.core.ad;

public class AdLoaderAdQualityViolationUtils {
}
