/*
 * Consumer applied to a listener: type 0 calls onAdFailedToLoad and every other type calls
 * onTTLExpired, each time passing the enclosing banner CSM presenter reached through owner.this$0.
 * The accepted object must implement the listener interface cast in the chosen case, or accept
 * throws ClassCastException.
 */
package ad.wiring;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl$a;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

/**
 * Reports load failure or TTL expiry of the outer banner presenter to a listener.
 */
public final class PresenterEventConsumer implements Consumer {
    public final int type;
    public final BannerCsmAdPresenterImpl$a owner;

    public PresenterEventConsumer(BannerCsmAdPresenterImpl$a owner, int n) {
        this.type = n;
        this.owner = owner;
    }

    @Override
    public final void accept(Object object) {
        switch (this.type) {
            case 0:
                ((CsmAdPresenter.Listener) object).onAdFailedToLoad(this.owner.this$0);
                return;
            default:
                ((AdPresenter.Listener) object).onTTLExpired(this.owner.this$0);
                return;
        }
    }
}
