/*
 * Moves invalid-url handling onto the UI thread by posting a RichMediaAdTask of type 3, which
 * takes that task's default branch.
 */
package app.richmedia.wiring;

import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.richmedia.ad.RichMediaInterstitialPresenter;

public final class RichMediaUiDispatcher implements Runnable {

    public final int eventType;
    public final RichMediaInterstitialPresenter.InteractorCallback source;

    public RichMediaUiDispatcher(RichMediaInterstitialPresenter.InteractorCallback source, int eventType) {
        this.eventType = eventType;
        this.source = source;
    }

    @Override
    public final void run() {
        // Both event types post the same invalid-url handling to the UI thread.
        switch (this.eventType) {
            case 0:
                // getClass() throws NullPointerException for a null source here, on the calling
                // thread, not later inside the posted task.
                this.source.getClass();
                Threads.runOnUi(new RichMediaAdTask(this.source, 3));
                return;
            default:
                this.source.getClass();
                Threads.runOnUi(new RichMediaAdTask(this.source, 3));
                return;
        }
    }
}
