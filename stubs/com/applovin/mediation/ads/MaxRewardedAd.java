/* Stand-in for AppLovin MAX (not served): a rewarded ad; a show gives the reward and uses up the ad. */
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public class MaxRewardedAd extends MaxFullscreenAd<MaxRewardedAdListener> {
    private MaxRewardedAd(String adUnitId) {
        super(adUnitId);
    }

    /**
     * Gives a new instance each call; MAX reuses one per ad unit id.
     */
    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return new MaxRewardedAd(adUnitId);
    }

    public void showAd() {
        MaxAd shown = ad;
        ad = null;
        listener.onUserRewarded(shown, new MaxReward());
    }
}
