/* Stand-in for com.smaato.sdk.banner.widget.BannerViewLoader (not served): the banner view loader */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.ad.AutoReloadPolicy;

import com.smaato.sdk.core.ad.AdPresenter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Loads a banner view's ads: reloadTimer is its reload policy, i runs its tasks in turn, k is its reload action,
 * pendingRequest the request waiting to be sent, presenterReference the presenter it shows on bannerViewReference,
 * appStateCallback its callback on appStateMonitor.
 */
public class BannerViewLoader {
    public final AutoReloadPolicy reloadTimer = new AutoReloadPolicy();
    public final TaskQueue i = Runnable::run;
    public final AtomicReference<Runnable> k = new AtomicReference<>();
    public LoadResult loadResult;
    public final AtomicReference<Runnable> pendingRequest = new AtomicReference<>();
    public WeakReference<AdPresenter> presenterReference = new WeakReference<>(null);
    public WeakReference<BannerView> bannerViewReference = new WeakReference<>(null);
    public final AppStateMonitor appStateMonitor = new AppStateMonitor();
    public Object appStateCallback;
    public boolean loadingCancelled;
    public SchedulersProvider schedulersProvider = () -> "main";

    public void handleLoadResult(LoadResult result) {
        loadResult = result;
    }

    public void cancelLoading() {
        loadingCancelled = true;
    }

    /** Tells its callbacks when the app goes to or comes from the background. */
    public static class AppStateMonitor {
        public final List<Object> callbacks = new ArrayList<>();

        public void removeCallback(Object callback) {
            callbacks.remove(callback);
        }
    }

    /** Names the threads the loader works on. */
    public interface SchedulersProvider {
        Object main();
    }

    /** Runs the loader's tasks in turn. */
    public interface TaskQueue {
        void a(Runnable task);
    }

    /** The outcome of one load. */
    public static class LoadResult {
    }
}
