/* Stand-in for com.smaato.sdk.core.ad.AdPresenterNameShaper (not served): names ad presenters */
package com.smaato.sdk.core.ad;

/** Names a presenter kind after its format and type. */
public class AdPresenterNameShaper {
    public String shapeName(AdFormat format, Class<? extends AdPresenter> presenterType) {
        return format + presenterType.getSimpleName();
    }
}
