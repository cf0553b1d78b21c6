package listeners;

/**
 * Told how a rewarded ad did: loaded, failed, rewarded, clicked or closed.
 */
public interface RewardedListener {
    void onRewardedAdLoaded();

    void onRewardedAdFailed();

    /**
     * The reward has its own callback, separate from clicked and closed.
     */
    void onRewardedAdRewarded();

    void onRewardedAdClicked();

    void onRewardedAdClosed();
}
