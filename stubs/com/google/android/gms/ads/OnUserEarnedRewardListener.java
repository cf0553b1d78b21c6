/* Stand-in for Google Mobile Ads (not served): told when a rewarded ad's reward is earned. */
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
