/*
 * Applies one action to a value passed in for an image banner presenter. Kind 0 destroys a
 * visibility tracker and then sets the presenter's f to null. Kind 1 reports TTL expiry, kind 2 a
 * click, and kind 3 or any higher kind an error to a banner listener, each passing the presenter
 * along.
 */
package app.ad.wiring;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.tracker.VisibilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;

public final class PresenterListenerConsumer implements Consumer {
    // selects which of the bundled actions runs
    public final int kind;
    public final com.smaato.sdk.image.ad.ImageBannerPresenter presenter;

    public PresenterListenerConsumer(com.smaato.sdk.image.ad.ImageBannerPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0: {
                VisibilityTracker tracker = (VisibilityTracker) obj;
                tracker.destroy();
                presenter.f.set(null);
                return;
            }
            case 1: {
                AdPresenter.Listener listener = (BannerAdPresenter.Listener) obj;
                // Kind 1 is the one TtlExpiryListener uses when an image banner's TTL expires.
                listener.onTTLExpired(presenter);
                return;
            }
            case 2: {
                AdPresenter.Listener listener = (BannerAdPresenter.Listener) obj;
                // Kind 2 is the one AdStateChangeListener uses when a banner enters the CLICKED
                // state.
                listener.onAdClicked(presenter);
                return;
            }
            default: {
                AdPresenter.Listener listener = (BannerAdPresenter.Listener) obj;
                listener.onAdError(presenter);
                return;
            }
        }
    }
}
