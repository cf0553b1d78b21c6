/* Stand-in for com.smaato.sdk.core.ad.AdPresenterBuilder (not served): builds a module's ad presenters */
package com.smaato.sdk.core.ad;

public interface AdPresenterBuilder {
}
