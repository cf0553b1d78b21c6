/*
 * Relays a TTL expiry from an ad interactor to a presenter's listener. Kind 0 reaches an image
 * banner presenter's listener through PresenterListenerConsumer. Any other kind reaches a rewarded
 * CSM presenter's listener through RewardedListenerConsumer.
 */
package app.ad.wiring;

import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;

import app.rewarded.wiring.RewardedListenerConsumer;

public final class TtlExpiryListener implements AdInteractor.TtlListener {
    // selects which of the bundled actions runs
    public final int kind;
    public final BaseAdPresenter presenter;

    public TtlExpiryListener(BaseAdPresenter baseAdPresenter, int kind) {
        this.kind = kind;
        this.presenter = baseAdPresenter;
    }

    @Override
    public final void onTTLExpired(AdInteractor adInteractor) {
        switch (kind) {
            case 0: {
                com.smaato.sdk.image.ad.ImageBannerPresenter imagePresenter = (com.smaato.sdk.image.ad.ImageBannerPresenter) presenter;
                // The banner listener is read with get at expiry time, not at construction, so it
                // reflects the listener the presenter holds at that moment.
                Objects.onNotNull(imagePresenter.h.get(), new PresenterListenerConsumer(imagePresenter, 1));
                return;
            }
            default: {
                RewardedCsmAdPresenterImpl rewardedPresenter = (RewardedCsmAdPresenterImpl) presenter;
                // The rewarded branch passes the presenter's field f directly, with no get call.
                Objects.onNotNull(rewardedPresenter.f, new RewardedListenerConsumer(rewardedPresenter, 1));
                return;
            }
        }
    }
}
