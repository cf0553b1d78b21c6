/*
 * When the timer reports that its time has passed, the listener hands the presenter's j field and
 * a RichMediaConsumer built with 5 to Objects.onNotNull.
 */
package app.ad.wiring;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.notifier.Timer;

import callbacks.RichMediaConsumer;

public final class ImageAdTimerListener implements Timer.Listener {

    public final com.smaato.sdk.image.ad.ImageInterstitialPresenter presenter;

    public ImageAdTimerListener(com.smaato.sdk.image.ad.ImageInterstitialPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onTimePassed() {
        Objects.onNotNull(presenter.j, new RichMediaConsumer(5));
    }
}
