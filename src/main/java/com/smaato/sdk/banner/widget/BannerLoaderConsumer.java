/*
 * Lets a Consumer act on a BannerViewLoader: case 0 reaches the loader's banner view, and every
 * other case feeds the received object into the loader as a load result.
 */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;

import ad.wiring.PresenterTask;

// Applies one of the loader's callbacks, selected by caseId.
public final class BannerLoaderConsumer implements Consumer {
    public final int caseId;
    public final BannerViewLoader loader;

    public BannerLoaderConsumer(BannerViewLoader bannerViewLoader, int caseId) {
        this.caseId = caseId;
        this.loader = bannerViewLoader;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                // The received object is ignored; the loader's current banner view, if its weak
                // reference still resolves, goes to a PresenterTask with case 6.
                Objects.onNotNull(loader.bannerViewReference.get(), new PresenterTask(6));
                return;
            default:
                // The argument must be a LoadResult, otherwise the cast throws ClassCastException.
                loader.handleLoadResult((BannerViewLoader.LoadResult) obj);
                return;
        }
    }
}
