/* Stand-in for com.smaato.sdk.banner.csm.BannerCsmAdPresenter (not served): a CSM banner presenter */
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.csm.CsmAdPresenter;

public interface BannerCsmAdPresenter extends CsmAdPresenter, BannerAdPresenter {
}
