package app.rewarded.wiring;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;

/**
 * Tells a rewarded listener of the CSM rewarded presenter's click (kind 0) or expiry (any other kind).
 */
public final class RewardedListenerConsumer implements Consumer {
    public final int kind;
    public final RewardedCsmAdPresenterImpl presenter;

    public RewardedListenerConsumer(RewardedCsmAdPresenterImpl presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object listener) {
        // Kind 0 means click here, the reverse of InterstitialEventConsumer, where kind 0 means
        // expiry. The listener must be an AdPresenter.Listener.
        if (kind == 0) {
            ((AdPresenter.Listener) listener).onAdClicked(presenter);
        } else {
            ((AdPresenter.Listener) listener).onTTLExpired(presenter);
        }
    }
}
