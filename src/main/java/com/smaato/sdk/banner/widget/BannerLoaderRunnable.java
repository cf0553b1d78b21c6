/*
 * Wraps BannerViewLoader work as a Runnable. Case 0 tears the loader down, stopping every source
 * of future loads before dropping its presenter and view. Every other case sends the current
 * presenter, if there is one, to BannerLoaderConsumer case 0, which then looks up the banner view.
 */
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
        switch (this.caseId) {
            case 0:
                // Clears the pending request and stops the reload timer first, so nothing starts a
                // new load while the rest is torn down.
                loader.pendingRequest.set(null);
                loader.reloadTimer.stop();
                loader.appStateMonitor.removeCallback(loader.appStateCallback);
                // Removes the app-state callback from the monitor before nulling the field,
                // because the removal needs the same callback instance.
                loader.appStateCallback = null;
                loader.cancelLoading();
                // The presenter is read and handed to ModuleRegistrationConsumer case 4 before its
                // reference is cleared; doing it the other way round would leave nothing to pass.
                Objects.onNotNull(loader.presenterReference.get(), new app.wiring.ModuleRegistrationConsumer(4));
                loader.presenterReference.clear();
                loader.bannerViewReference.clear();
                return;
            default:
                Objects.onNotNull(loader.presenterReference.get(), new BannerLoaderConsumer(loader, 0));
                return;
        }
    }
}
