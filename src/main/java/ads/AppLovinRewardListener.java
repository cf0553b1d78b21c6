package ads;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

/**
 * Marks the reward of a shown AppLovin rewarded ad as due once the reward is verified.
 */
public final class AppLovinRewardListener implements AppLovinAdRewardListener {
    @Override
    public void userRewardVerified(AppLovinAd ad, Map<String, String> response) {
        // Only sets the flag, and never clears it; the response map is not read, so any verified
        // reward counts.
        RewardedAds.rewardPending = true;
    }
}
