package ad.wiring;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

/**
 * Tells a banner listener of the CSM banner presenter's impression (kind 1) or click (any other kind).
 */
public final class BannerEventConsumer implements Consumer {
    public final int kind;
    public final BannerCsmAdPresenterImpl presenter;

    public BannerEventConsumer(BannerCsmAdPresenterImpl presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    /**
     * The listener must be a BannerAdPresenter.Listener, or the cast throws.
     */
    @Override
    public final void accept(Object listener) {
        // Only 1 means an impression; 0, 2 and negative values all report a click.
        if (kind == 1) {
            ((BannerAdPresenter.Listener) listener).onAdImpressed(presenter);
        } else {
            ((BannerAdPresenter.Listener) listener).onAdClicked(presenter);
        }
    }
}
