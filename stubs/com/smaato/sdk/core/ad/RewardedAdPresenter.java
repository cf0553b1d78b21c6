/* Stand-in for com.smaato.sdk.core.ad.RewardedAdPresenter (not served): a rewarded ad presenter */
package com.smaato.sdk.core.ad;

public interface RewardedAdPresenter extends AdPresenter {
    void onCloseClicked();
}
