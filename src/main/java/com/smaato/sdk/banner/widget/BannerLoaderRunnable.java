package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.util.Objects;

// Runs one of the loader's tasks, selected by caseId.
public final class BannerLoaderRunnable implements Runnable {
    public final int caseId;
    public final BannerViewLoader loader;

    public BannerLoaderRunnable(BannerViewLoader bannerViewLoader, int caseId) {
        this.caseId = caseId;
        this.loader = bannerViewLoader;
    }

    @Override
    public final void run() {
        BannerViewLoader bannerViewLoader = this.loader;
        switch (this.caseId) {
            // Teardown: the pending request and timer go first so no reload fires while the loader
            // is being dismantled.
            case 0:
                bannerViewLoader.pendingRequest.set(null);
                bannerViewLoader.reloadTimer.stop();
                bannerViewLoader.appStateMonitor.removeCallback(bannerViewLoader.appStateCallback);
                // Nulled after removal so the callback cannot be removed or reused twice.
                bannerViewLoader.appStateCallback = null;
                bannerViewLoader.cancelLoading();
                Objects.onNotNull(bannerViewLoader.presenterReference.get(), new app.wiring.ModuleRegistrationConsumer(4));
                // References are cleared only after the current presenter has been handled.
                bannerViewLoader.presenterReference.clear();
                bannerViewLoader.bannerViewReference.clear();
                return;
            default:
                // Any other caseId acts only while a presenter is still held, then moves on to the
                // banner view.
                Objects.onNotNull(bannerViewLoader.presenterReference.get(), new BannerLoaderConsumer(bannerViewLoader, 0));
                return;
        }
    }
}
