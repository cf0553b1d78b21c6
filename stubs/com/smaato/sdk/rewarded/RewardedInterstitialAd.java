/* Stand-in for com.smaato.sdk.rewarded.RewardedInterstitialAd (not served): a loaded rewarded ad */
package com.smaato.sdk.rewarded;

/** A loaded rewarded ad; a show reports started, the reward, then closed. */
public class RewardedInterstitialAd {
    private final EventListener listener;
    public boolean closeButtonEnabled;

    protected RewardedInterstitialAd(EventListener listener) {
        this.listener = listener;
    }

    public void setCloseButtonEnabled(boolean enabled) {
        closeButtonEnabled = enabled;
    }

    /**
     * The SDK reports these during playback instead.
     */
    public void showAd() {
        listener.onAdStarted(this);
        listener.onAdReward(this);
        listener.onAdClosed(this);
    }
}
