/*
 * Reports the impression of a CSM interstitial presenter to each listener it is given, casting the
 * Object argument to InterstitialAdPresenter.Listener.
 */
package app.interstitial.wiring;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl;

/**
 * Tells an interstitial listener of the CSM interstitial presenter's impression.
 */
public final class InterstitialImpressionConsumer implements Consumer {
    public final int kind;
    public final InterstitialCsmAdPresenterImpl presenter;

    public InterstitialImpressionConsumer(InterstitialCsmAdPresenterImpl presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    /**
     * A listener of any other type fails the cast with a ClassCastException when accept runs.
     */
    @Override
    public final void accept(Object listener) {
        ((InterstitialAdPresenter.Listener) listener).onAdImpressed(presenter);
    }
}
