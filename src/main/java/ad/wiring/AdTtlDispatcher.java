/*
 * Routes an interactor's TTL-expired callback to one of four presenter kinds, picked by the int
 * given at construction: 0 for a banner CSM presenter, 1 for an interstitial CSM presenter, 2 for
 * a rich media banner presenter, and any other value for an AdDisposer. The presenter is held as
 * BaseAdPresenter and cast only inside onTTLExpired, so a type that does not match the presenter's
 * class fails there with ClassCastException rather than at construction.
 */
package ad.wiring;

import app.interstitial.wiring.InterstitialEventConsumer;
import app.presenter.AdDisposer;
import app.richmedia.wiring.RichMediaTtlConsumer;
import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;
import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl;

/**
 * Forwards TTL expiry to the presenter kind selected by {@code type}.
 */
public final class AdTtlDispatcher implements AdInteractor.TtlListener {
    /**
     * Fixed at construction; only 0, 1 and 2 have their own cases, and every other value takes the
     * AdDisposer path.
     */
    public final int type;
    public final BaseAdPresenter presenter;

    public AdTtlDispatcher(BaseAdPresenter presenter, int n) {
        this.type = n;
        this.presenter = presenter;
    }

    @Override
    public final void onTTLExpired(AdInteractor adInteractor) {
        switch (this.type) {
            case 0: {
                BannerCsmAdPresenterImpl impl = (BannerCsmAdPresenterImpl) this.presenter;
                Objects.onNotNull(impl.j, new BannerListenerConsumer(impl, 2));
                return;
            }
            case 1: {
                InterstitialCsmAdPresenterImpl impl = (InterstitialCsmAdPresenterImpl) this.presenter;
                Objects.onNotNull(impl.f, new InterstitialEventConsumer(impl, 0));
                return;
            }
            case 2: {
                com.smaato.sdk.richmedia.ad.RichMediaBannerPresenter richMediaPresenter = (com.smaato.sdk.richmedia.ad.RichMediaBannerPresenter) this.presenter;
                // j is read through get() when the TTL expires, not when the dispatcher is built,
                // so the value current at expiry is the one checked for null.
                Objects.onNotNull(richMediaPresenter.j.get(), new RichMediaTtlConsumer(richMediaPresenter, 1));
                return;
            }
            default:
                ((AdDisposer) this.presenter).onTtlExpired();
                return;
        }
    }
}
