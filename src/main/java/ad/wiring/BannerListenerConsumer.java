package ad.wiring;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

/**
 * Tells a banner listener that the CSM banner presenter's time to live has passed.
 */
public final class BannerListenerConsumer implements Consumer {
    public final int kind;
    public final BannerCsmAdPresenterImpl presenter;

    public BannerListenerConsumer(BannerCsmAdPresenterImpl presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    /**
     * Reports expiry for every kind; a listener of another type makes the cast throw.
     */
    @Override
    public final void accept(Object listener) {
        ((BannerAdPresenter.Listener) listener).onTTLExpired(presenter);
    }
}
