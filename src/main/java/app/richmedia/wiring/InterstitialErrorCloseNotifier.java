/*
 * Tells an InterstitialAdPresenter.Listener about close or error events for the presenter that
 * owns the given InteractorCallback, read through its this$0 reference each time accept runs. Type
 * 0 reports close, type 1 reports an error and then close, and any other value reports only an
 * error.
 */
package app.richmedia.wiring;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.ad.RichMediaInterstitialPresenter;

public final class InterstitialErrorCloseNotifier implements Consumer {

    public final int eventType;
    public final RichMediaInterstitialPresenter.InteractorCallback source;

    public InterstitialErrorCloseNotifier(RichMediaInterstitialPresenter.InteractorCallback source, int eventType) {
        this.eventType = eventType;
        this.source = source;
    }

    @Override
    public final void accept(Object listener) {
        switch (this.eventType) {
            case 0:
                ((InterstitialAdPresenter.Listener) listener).onClose(this.source.this$0);
                return;
            case 1:
                // Both calls in type 1 name the same presenter, with the error always sent before
                // the close.
                RichMediaInterstitialPresenter ad = this.source.this$0;
                ((InterstitialAdPresenter.Listener) listener).onAdError(ad);
                ((InterstitialAdPresenter.Listener) listener).onClose(ad);
                return;
            // RichMediaAdTask uses type 2 here, so its invalid-url path reports an error but no
            // close.
            default:
                ((InterstitialAdPresenter.Listener) listener).onAdError(this.source.this$0);
                return;
        }
    }
}
