/* Stand-in for com.smaato.sdk.rewarded.csm.RewardedCsmAdImpl (not served): a loaded mediated rewarded ad */
package com.smaato.sdk.rewarded.csm;

import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.RewardedInterstitialAd;

/** A mediated rewarded ad; a is the app's listener. */
public class RewardedCsmAdImpl extends RewardedInterstitialAd {
    public final EventListener a;

    public RewardedCsmAdImpl(EventListener listener) {
        super(listener);
        this.a = listener;
    }

    /** Hears the presenter close for the ad this$0. */
    public static class a {
        public final RewardedCsmAdImpl this$0;

        public a(RewardedCsmAdImpl ad) {
            this.this$0 = ad;
        }
    }
}
