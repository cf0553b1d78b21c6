package ads;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

/**
 * Display events of an AppLovin rewarded ad; none of them changes the reward.
 */
public final class AppLovinRewardedCallback implements AppLovinAdDisplayListener {
    @Override
    public void adDisplayed(AppLovinAd ad) {
    }

    /**
     * Closing the ad leaves rewardPending as it is, so a reward verified before the close stays
     * due.
     */
    @Override
    public void adHidden(AppLovinAd ad) {
    }
}
