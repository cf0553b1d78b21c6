/* Stand-in for com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl (not served): the CSM rewarded presenter */
package com.smaato.sdk.rewarded.csm;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.BaseAdPresenter;

/** The CSM rewarded presenter; f is its listener. */
public class RewardedCsmAdPresenterImpl extends BaseAdPresenter {
    public AdPresenter.Listener f;
}
