/* Stand-in for com.smaato.sdk.core.ad.AdPresenter (not served): an ad presenter */
package com.smaato.sdk.core.ad;

public interface AdPresenter {
}
