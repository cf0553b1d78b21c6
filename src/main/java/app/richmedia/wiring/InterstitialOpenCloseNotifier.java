package app.richmedia.wiring;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.ad.b_2;

/**
 * Forwards an open or close event for one presenter to an interstitial listener.
 */
public final class InterstitialOpenCloseNotifier implements Consumer {

    public final int eventType;
    public final b_2 ad;

    public InterstitialOpenCloseNotifier(b_2 richMediaAdPresenter, int i) {
        this.eventType = i;
        this.ad = richMediaAdPresenter;
    }

    @Override
    public final void accept(Object listener) {
        int i = this.eventType;
        b_2 richMediaAdPresenter = this.ad;
        // Event type 0 means close; any other value, not only 1, is delivered as open.
        switch (i) {
            case 0:
                ((InterstitialAdPresenter.Listener) listener).onClose(richMediaAdPresenter);
                return;
            default:
                ((InterstitialAdPresenter.Listener) listener).onOpen(richMediaAdPresenter);
                return;
        }
    }
}
