/* Stand-in for com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenter (not served): a mediated rewarded ad's presenter */
package com.smaato.sdk.rewarded.csm;

import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.csm.CsmAdPresenter;

public interface RewardedCsmAdPresenter extends RewardedAdPresenter, CsmAdPresenter {
}
