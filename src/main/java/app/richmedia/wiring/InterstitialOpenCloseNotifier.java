/*
 * Sends an open or close notice for the stored presenter to an InterstitialAdPresenter.Listener:
 * type 0 means close and any other value means open.
 */
package app.richmedia.wiring;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.ad.RichMediaInterstitialPresenter;

public final class InterstitialOpenCloseNotifier implements Consumer {

    public final int eventType;
    public final RichMediaInterstitialPresenter ad;

    public InterstitialOpenCloseNotifier(RichMediaInterstitialPresenter richMediaAdPresenter, int eventType) {
        this.eventType = eventType;
        this.ad = richMediaAdPresenter;
    }

    @Override
    public final void accept(Object listener) {
        switch (eventType) {
            case 0:
                ((InterstitialAdPresenter.Listener) listener).onClose(ad);
                return;
            // Every nonzero type, not only 1, lands here and reports open.
            default:
                ((InterstitialAdPresenter.Listener) listener).onOpen(ad);
                return;
        }
    }
}
