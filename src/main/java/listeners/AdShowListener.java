package listeners;

/**
 * Told when an ad is shown and when it is hidden again.
 */
public interface AdShowListener {
    /**
     * Called when the ad becomes visible.
     */
    void onAdShown();

    /**
     * Called when the shown ad is hidden again.
     */
    void onAdHidden();
}
