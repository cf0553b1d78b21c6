/*
 * Sends one interstitial lifecycle event, chosen by kind at construction, from an
 * ImageInterstitialPresenter to the listener passed to accept. Kind 0 calls onOpen, kind 1 calls
 * onClose, and any other value calls onAdError. The stored presenter is always given as the event
 * source.
 */
package app.ad.wiring;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class InterstitialListenerDispatcher implements Consumer {

    public final int kind;
    public final com.smaato.sdk.image.ad.ImageInterstitialPresenter presenter;

    public InterstitialListenerDispatcher(com.smaato.sdk.image.ad.ImageInterstitialPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
            {
                final InterstitialAdPresenter.Listener listener = (InterstitialAdPresenter.Listener) o;
                listener.onOpen(presenter);
                return;
            }
            case 1:
            {
                final InterstitialAdPresenter.Listener listener = (InterstitialAdPresenter.Listener) o;
                listener.onClose(presenter);
                return;
            }
            // Kind 2, any larger value and any negative value all land here, so an unexpected kind
            // reports an error to the listener.
            default:
            {
                final AdPresenter.Listener listener = (InterstitialAdPresenter.Listener) o;
                listener.onAdError(presenter);
                return;
            }

        }
    }
}
