/*
 * Marks RewardedAds.rewardPending true when a rewarded ad is shown; hiding it changes nothing.
 */
package ads;

import listeners.AdShowListener;

public final class RewardedAdListener implements AdShowListener {
   @Override
   public final void onAdShown() {
      RewardedAds.rewardPending = true;
   }

   @Override
   public final void onAdHidden() {
   }
}
