package listeners;

/**
 * Told how a banner did: loaded, failed or clicked.
 */
public interface BannerListener {
    /**
     * Called once the banner has loaded.
     */
    void onBannerAdLoaded();

    /**
     * Called when the banner did not load.
     */
    void onBannerAdFailed();

    void onBannerAdClicked();
}
