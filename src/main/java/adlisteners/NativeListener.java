package adlisteners;

/**
 * Receiver of a native ad's events; loadAd2 loads the ad it stands for.
 */
public interface NativeListener {
    void loadAd2();

    void onNativeAdClicked();

    void onNativeAdLoaded();
}
