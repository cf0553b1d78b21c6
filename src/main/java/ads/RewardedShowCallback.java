package ads;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Marks the reward of a shown Google rewarded ad as due.
 */
public final class RewardedShowCallback implements OnUserEarnedRewardListener {
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // The reward's type and amount are not read; any earned reward sets the same flag.
        RewardedAds.rewardPending = true;
    }
}
