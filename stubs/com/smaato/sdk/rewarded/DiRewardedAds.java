/* Stand-in for com.smaato.sdk.rewarded.DiRewardedAds (not served): the rewarded module's injector registrations */
package com.smaato.sdk.rewarded;

import com.smaato.sdk.core.di.DiRegistry;

/** The rewarded module registers nothing of its own here. */
public final class DiRewardedAds {
    public static DiRegistry createRewardedAdsRegistry() {
        return new DiRegistry();
    }
}
