/* Stand-in for com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl (not served): the CSM interstitial presenter */
package com.smaato.sdk.interstitial.csm;

import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.util.StateMachine;

/** The CSM interstitial presenter: e is its state listener, f its interstitial listener. */
public class InterstitialCsmAdPresenterImpl extends BaseAdPresenter implements CsmAdPresenter, InterstitialAdPresenter {
    public StateMachine.Listener e;
    public InterstitialAdPresenter.Listener f;
}
