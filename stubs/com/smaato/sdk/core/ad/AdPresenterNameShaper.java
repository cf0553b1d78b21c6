/* Stand-in for com.smaato.sdk.core.ad.AdPresenterNameShaper (not served): names ad presenters */
package com.smaato.sdk.core.ad;

public class AdPresenterNameShaper {
}
