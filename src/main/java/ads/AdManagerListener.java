package ads;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * An AdMob native ad's load state for one container; a failed load hands the container to the
 * backup network.
 */
public final class AdManagerListener extends AdListener {
    public final Activity val$activity;
    public final ViewGroup val$container;
    public final NativeAdLoader backup;

    /**
     * Holds the activity and container the backup loader will fill if this ad fails.
     */
    public AdManagerListener(Activity activity, ViewGroup container, NativeAdLoader backup) {
        this.val$activity = activity;
        this.val$container = container;
        this.backup = backup;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Only failure is handled; a successful load needs nothing from this listener.
        backup.onNativeAdFailed();
    }
}
