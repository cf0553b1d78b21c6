/* Stand-in for com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl (not served): the CSM banner presenter */
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.core.util.StateMachine;

/** The CSM banner presenter: e is its network, f its state listener, j its banner listener, l the network's listener. */
public class BannerCsmAdPresenterImpl extends BaseAdPresenter implements BannerCsmAdPresenter {
    public SMABannerNetworkEvent e;
    public StateMachine.Listener f;
    public BannerAdPresenter.Listener j;
    public SMABannerNetworkEventListener l;
}
