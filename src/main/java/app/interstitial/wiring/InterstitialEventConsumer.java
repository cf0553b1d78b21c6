/*
 * Passes one event of a CSM interstitial presenter to a listener, with kind choosing the event.
 * The listener arrives as Object and is cast to InterstitialAdPresenter.Listener.
 */
package app.interstitial.wiring;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl;

/**
 * Tells an interstitial listener of the CSM interstitial presenter's expiry (kind 0) or click (any other kind).
 */
public final class InterstitialEventConsumer implements Consumer {
    public final int kind;
    public final InterstitialCsmAdPresenterImpl presenter;

    public InterstitialEventConsumer(InterstitialCsmAdPresenterImpl presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object listener) {
        // Only 0 means expiry; any other value, 1 or 5 alike, reports a click.
        if (kind == 0) {
            ((InterstitialAdPresenter.Listener) listener).onTTLExpired(presenter);
        } else {
            ((InterstitialAdPresenter.Listener) listener).onAdClicked(presenter);
        }
    }
}
