/* Stand-in for com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl (not served): the CSM interstitial presenter */
package com.smaato.sdk.interstitial.csm;

import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.util.StateMachine;

/** The CSM interstitial presenter: d is its network, e its state listener, f its interstitial listener, h the network's listener. */
public class InterstitialCsmAdPresenterImpl extends BaseAdPresenter implements CsmAdPresenter, InterstitialAdPresenter {
    public SMAInterstitialNetworkEvent d;
    public StateMachine.Listener e;
    public InterstitialAdPresenter.Listener f;
    public SMAInterstitialNetworkEventListener h;
}
