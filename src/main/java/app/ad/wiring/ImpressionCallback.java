/*
 * Forwards an image interactor's impression trigger to the presenter's listener. Kind 0 treats the
 * presenter as an image banner presenter. Any other kind treats it as an image interstitial
 * presenter and dispatches through AdListenerDispatcher.
 */
package app.ad.wiring;

import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.image.ad.ImageAdInteractor;

import ad.wiring.TypedConsumer;

public final class ImpressionCallback implements ImageAdInteractor.Callback {
    // selects which of the bundled actions runs
    public final int kind;
    public final BaseAdPresenter presenter;

    public ImpressionCallback(BaseAdPresenter baseAdPresenter, int kind) {
        this.kind = kind;
        this.presenter = baseAdPresenter;
    }

    @Override
    public final void onImpressionTriggered() {
        switch (kind) {
            case 0: {
                com.smaato.sdk.image.ad.ImageBannerPresenter imagePresenter = (com.smaato.sdk.image.ad.ImageBannerPresenter) presenter;
                // The banner's listener is read through a get call at trigger time, while the
                // interstitial branch passes its field h as is.
                Objects.onNotNull(imagePresenter.h.get(), new TypedConsumer(imagePresenter, 11));
                return;
            }
            default: {
                com.smaato.sdk.image.ad.ImageInterstitialPresenter interstitialPresenter = (com.smaato.sdk.image.ad.ImageInterstitialPresenter) presenter;
                Objects.onNotNull(interstitialPresenter.h, new AdListenerDispatcher(interstitialPresenter, 1));
                return;
            }
        }
    }
}
