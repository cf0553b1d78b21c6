/* Stand-in for Google Mobile Ads (not served): an earned reward. */
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
