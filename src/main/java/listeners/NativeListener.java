package listeners;

/**
 * Told how a native ad did: loaded, failed or clicked.
 */
public interface NativeListener {
    void onNativeAdLoaded();

    /**
     * None of the callbacks takes arguments, so no failure reason reaches listeners.
     */
    void onNativeAdFailed();

    void onNativeAdClicked();
}
