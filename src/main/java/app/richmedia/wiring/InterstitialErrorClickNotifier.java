/*
 * Forwards one presenter event to an InterstitialAdPresenter.Listener: event type 0 reports an ad
 * error and any other value reports a click, in both cases naming the stored presenter as the ad.
 */
package app.richmedia.wiring;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.ad.RichMediaInterstitialPresenter;

public final class InterstitialErrorClickNotifier implements Consumer {

    public final int eventType;
    public final RichMediaInterstitialPresenter ad;

    public InterstitialErrorClickNotifier(RichMediaInterstitialPresenter richMediaAdPresenter, int eventType) {
        this.eventType = eventType;
        this.ad = richMediaAdPresenter;
    }

    @Override
    public final void accept(Object listener) {
        // The listener must be an InterstitialAdPresenter.Listener, or the cast throws
        // ClassCastException.
        switch (eventType) {
            case 0:
                ((InterstitialAdPresenter.Listener) listener).onAdError(ad);
                return;
            default:
                ((InterstitialAdPresenter.Listener) listener).onAdClicked(ad);
                return;
        }
    }
}
