/* Stand-in for com.smaato.sdk.interstitial.DiInterstitial (not served): the interstitial module's injector parts */
package com.smaato.sdk.interstitial;

import com.smaato.sdk.core.ad.AdStateMachine;

public final class DiInterstitial {
    /** The state an interstitial is kept until. */
    public static AdStateMachine.State a = AdStateMachine.State.TO_BE_DELETED;
}
