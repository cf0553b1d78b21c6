/* Stand-in for com.smaato.sdk.core.ad.BaseAdPresenter (not served): the base of the SDK's ad presenters */
package com.smaato.sdk.core.ad;

/** The base of every ad presenter. */
public abstract class BaseAdPresenter implements AdPresenter {
}
