/* Stand-in for com.smaato.sdk.rewarded.csm.SMARewardedNetworkEvent (not served): a mediated rewarded network */
package com.smaato.sdk.rewarded.csm;

public interface SMARewardedNetworkEvent {
    void showAd();

    void onDestroy();
}
