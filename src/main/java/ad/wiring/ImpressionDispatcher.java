/*
 * Relays a CSM impression trigger to a banner or an interstitial presenter: type 0 selects the
 * banner CSM presenter and every other value the interstitial one. In each case a field of the
 * presenter (j or f) goes through Objects.onNotNull, so the consumer is skipped when that field is
 * null. A presenter whose class does not match the type throws ClassCastException at callback
 * time.
 */
package ad.wiring;

import app.interstitial.wiring.InterstitialImpressionConsumer;
import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;
import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl;

/**
 * Forwards a triggered impression to the presenter's listener, if any.
 */
public final class ImpressionDispatcher implements CsmAdInteractor.Callback {
    public final int type;
    public final BaseAdPresenter presenter;

    public ImpressionDispatcher(BaseAdPresenter presenter, int n) {
        this.type = n;
        this.presenter = presenter;
    }

    @Override
    public final void onImpressionTriggered() {
        switch (this.type) {
            case 0: {
                BannerCsmAdPresenterImpl impl = (BannerCsmAdPresenterImpl) this.presenter;
                Objects.onNotNull(impl.j, new BannerEventConsumer(impl, 1));
                return;
            }
            // Any type other than 0, not just 1, ends here and expects an
            // InterstitialCsmAdPresenterImpl.
            default: {
                InterstitialCsmAdPresenterImpl impl = (InterstitialCsmAdPresenterImpl) this.presenter;
                Objects.onNotNull(impl.f, new InterstitialImpressionConsumer(impl, 1));
                return;
            }
        }
    }
}
