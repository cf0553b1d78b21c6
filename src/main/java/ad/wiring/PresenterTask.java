package ad.wiring;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.util.fi.Consumer;

/**
 * Tells a banner view that the ad its loader still holds expired, so the view tells its listener.
 */
public final class PresenterTask implements Consumer {
    public final int kind;

    public PresenterTask(int kind) {
        this.kind = kind;
    }

    /**
     * The argument must be a BannerView, or the cast throws; the kind does not change the action.
     */
    @Override
    public final void accept(Object bannerView) {
        ((BannerView) bannerView).notifyTtlExpired();
    }
}
