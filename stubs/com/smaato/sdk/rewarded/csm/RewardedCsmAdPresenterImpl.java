/* Stand-in for com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl (not served): the CSM rewarded presenter */
package com.smaato.sdk.rewarded.csm;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.core.util.StateMachine;

/** The CSM rewarded presenter; e is its state listener, f its listener. */
public class RewardedCsmAdPresenterImpl extends BaseAdPresenter implements RewardedCsmAdPresenter {
    public StateMachine.Listener e;
    public AdPresenter.Listener f;
}
