/*
 * Forwards one fixed ad event from an ImageInterstitialPresenter to the listener passed to accept.
 * Kind 0 sends onAdError, kind 1 sends onAdImpressed, and any other value sends onAdClicked,
 * always with the stored presenter as the source.
 */
package app.ad.wiring;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class AdListenerDispatcher implements Consumer {

    /**
     * Set at construction, so each instance sends the same event on every accept call.
     */
    public final int kind;
    public final com.smaato.sdk.image.ad.ImageInterstitialPresenter presenter;

    public AdListenerDispatcher(com.smaato.sdk.image.ad.ImageInterstitialPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        // The argument must be an InterstitialAdPresenter.Listener, even though only
        // AdPresenter.Listener methods are called; any other type throws ClassCastException before
        // a listener method runs.
        switch (kind) {
            case 0:
            {
                final AdPresenter.Listener listener = (InterstitialAdPresenter.Listener) o;
                listener.onAdError(presenter);
                return;
            }
            case 1:
            {
                final AdPresenter.Listener listener = (InterstitialAdPresenter.Listener) o;
                listener.onAdImpressed(presenter);
                return;
            }
            default:
            {
                final AdPresenter.Listener listener = (InterstitialAdPresenter.Listener) o;
                listener.onAdClicked(presenter);
                return;
            }

        }
    }
}
