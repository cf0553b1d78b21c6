/* Stand-in for com.smaato.sdk.richmedia.ad.b_2 (not served): the rich media interstitial presenter */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.util.StateMachine;

/** The rich media interstitial presenter (minified name): k is its listener, l its state listener, n runs when its timer fires. */
public class b_2 extends BaseAdPresenter implements InterstitialAdPresenter {
    public InterstitialAdPresenter.Listener k;
    public StateMachine.Listener l;
    public Runnable n;

    /** Its interactor callback; this$0 is the presenter it belongs to. */
    public static class d_2 {
        public final b_2 this$0;

        public d_2(b_2 presenter) {
            this$0 = presenter;
        }
    }
}
