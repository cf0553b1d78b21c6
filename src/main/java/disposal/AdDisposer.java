package disposal;

import com.smaato.sdk.core.ad.AdPresenter;

/**
 * Releases an ad's presenter once the ad is to be deleted.
 */
public final class AdDisposer {
    public final AdPresenter presenter;

    public AdDisposer(AdPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Releases the presenter; the disposer keeps no state of its own.
     */
    public void dispose() {
        presenter.release();
    }

    /** Listens for the ad's deletion on behalf of its disposer. */
    public static final class AdDisposerEventListener {
        /**
         * Holds the disposer so the deletion event can reach it.
         */
        public final AdDisposer disposer;

        public AdDisposerEventListener(AdDisposer disposer) {
            this.disposer = disposer;
        }
    }
}
