/*
 * Runs one of four presenter reactions for an InteractorCallback, chosen by event type, reading
 * the owning presenter through this$0. Type 0 runs consumers on the presenter's o and k fields;
 * types 1 and 2 run a consumer on the value held in m, and type 2 then raises CLICK on the state
 * machine unless the app is in the background. Any other value logs an invalid url and reports an
 * error to k. RichMediaUiDispatcher posts that last case with type 3.
 */
package app.richmedia.wiring;

import app.ad.wiring.UiActionConsumer;
import callbacks.RichMediaConsumer;
import com.smaato.sdk.banner.widget.BannerActionConsumer;
import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.richmedia.ad.RichMediaInterstitialPresenter;

public final class RichMediaAdTask implements Runnable {

    public final int eventType;
    public final RichMediaInterstitialPresenter.InteractorCallback source;

    public RichMediaAdTask(RichMediaInterstitialPresenter.InteractorCallback source, int eventType) {
        this.eventType = eventType;
        this.source = source;
    }

    @Override
    public final void run() {
        switch (this.eventType) {
            case 0:
                RichMediaInterstitialPresenter richMediaAdPresenter = this.source.this$0;
                // Each Objects.onNotNull call skips its consumer when the field is null, so a null
                // o still lets the k step run.
                Objects.onNotNull(richMediaAdPresenter.o, new RichMediaConsumer(23));
                Objects.onNotNull(richMediaAdPresenter.k, new BannerActionConsumer(this.source, 14));
                return;
            case 1:
                // m is read with get() at run time, and a null result just skips the consumer.
                Objects.onNotNull(this.source.this$0.m.get(), new RichMediaConsumer(24));
                return;
            case 2:
                Objects.onNotNull(this.source.this$0.m.get(), new RichMediaConsumer(24));
                RichMediaInterstitialPresenter richMediaAdPresenter2 = this.source.this$0;
                // A click while in the background is logged and dropped, leaving the state machine
                // untouched.
                if (richMediaAdPresenter2.f.isAppInBackground()) {
                    richMediaAdPresenter2.b.info(LogDomain.AD, "skipping click event, because app is in background", new Object[0]);
                    return;
                } else {
                    richMediaAdPresenter2.c.onEvent(AdStateMachine.Event.CLICK);
                    return;
                }
            default:
                RichMediaInterstitialPresenter richMediaAdPresenter3 = this.source.this$0;
                richMediaAdPresenter3.b.error(LogDomain.AD, "The url seems to be invalid", new Object[0]);
                Objects.onNotNull(richMediaAdPresenter3.m.get(), new UiActionConsumer(13));
                // Type 2 makes InterstitialErrorCloseNotifier report only onAdError, with no
                // onClose.
                Objects.onNotNull(richMediaAdPresenter3.k, new InterstitialErrorCloseNotifier(this.source, 2));
                return;
        }
    }
}
