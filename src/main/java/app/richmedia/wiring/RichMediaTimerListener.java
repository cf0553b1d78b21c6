/*
 * Each time the timer reports that its time has passed, runs a UiActionConsumer of type 10 on the
 * presenter's n field, doing nothing if n is null.
 */
package app.richmedia.wiring;

import app.ad.wiring.UiActionConsumer;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.richmedia.ad.RichMediaInterstitialPresenter;

public final class RichMediaTimerListener implements Timer.Listener {

    public final RichMediaInterstitialPresenter ad;

    public RichMediaTimerListener(RichMediaInterstitialPresenter richMediaAdPresenter) {
        this.ad = richMediaAdPresenter;
    }

    @Override
    public final void onTimePassed() {
        Objects.onNotNull(ad.n, new UiActionConsumer(10));
    }
}
