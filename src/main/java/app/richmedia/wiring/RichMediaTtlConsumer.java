package app.richmedia.wiring;

import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.ad.RichMediaBannerPresenter;

/**
 * Tells a banner listener that the rich media banner presenter's time to live has passed.
 */
public final class RichMediaTtlConsumer implements Consumer {
    public final int kind;
    public final RichMediaBannerPresenter presenter;

    public RichMediaTtlConsumer(RichMediaBannerPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    /**
     * Reports expiry whatever the kind. The listener must be a BannerAdPresenter.Listener, or the
     * cast throws.
     */
    @Override
    public final void accept(Object listener) {
        ((BannerAdPresenter.Listener) listener).onTTLExpired(presenter);
    }
}
