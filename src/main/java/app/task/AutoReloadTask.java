/*
 * Carries a kind, a target and an int so the work can be posted to run later. run() casts the
 * target according to kind, so the caller must pair kind 0 with a FontCallback and every other
 * kind with a BannerViewLoader.
 */
package app.task;

import androidx.core.content.res.ResourcesCompat;

import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AutoReloadPolicy;

// Either reports a font failure code or restarts banner auto-reload with the given interval.
public final class AutoReloadTask implements Runnable {
    public final int kind;
    public final Object target;
    public final int interval;

    /**
     * The int comes first, then the kind and the target.
     */
    public AutoReloadTask(int interval, int kind, Object object) {
        this.kind = kind;
        this.target = object;
        this.interval = interval;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((ResourcesCompat.FontCallback) target).onFontRetrievalFailed(interval);
                break;
            // Any kind other than 0 lands here.
            default:
                BannerViewLoader bannerViewLoader = (BannerViewLoader) target;
                AutoReloadPolicy autoReloadPolicy = bannerViewLoader.reloadTimer;
                // The interval is set before starting, so the restarted timer uses the new value.
                autoReloadPolicy.setAutoReloadInterval(interval);
                autoReloadPolicy.startWithAction(bannerViewLoader.k.get());
                break;
        }
    }
}
