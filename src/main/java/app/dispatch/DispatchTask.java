/*
 * Runs one of several deferred actions, picked by kind, with the four Object slots cast to the
 * types that branch needs. Kind 0 hands an event to a transport scheduler. Kinds 1 and 3 start a
 * custom-network banner or interstitial request. Kind 2 loads a resource by url. Kind 4 loads a
 * native ad and posts the outcome to the UI thread. Any other kind hands an url to a rich media
 * interactor. Callers must put each argument in the slot its branch casts it from.
 */
package app.dispatch;

import android.content.Context;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;
import com.smaato.sdk.banner.csm.SMABannerNetworkEventListener;
import com.smaato.sdk.core.ad.Expiration;
import com.smaato.sdk.core.api.ApiAdResponse;
import com.smaato.sdk.core.api.SomaApiContext;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.network.Request;
import com.smaato.sdk.core.resourceloader.PersistingStrategyException;
import com.smaato.sdk.core.resourceloader.ResourceLoader;
import com.smaato.sdk.core.resourceloader.ResourceLoaderException;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl;
import com.smaato.sdk.interstitial.csm.SMAInterstitialNetworkEventListener;
import com.smaato.sdk.nativead.NativeAdRequest;
import com.smaato.sdk.nativead.NativeAdResponse;
import com.smaato.sdk.nativead.repository.NativeAdRepository;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import delivery.ResponseDelivery;
import delivery.ErrorDelivery;

public final class DispatchTask implements Runnable {
    /**
     * Chooses the branch in run: 0 to 4 each pick one action, and every other value falls into the
     * rich media url branch.
     */
    public final int kind;
    /**
     * The slots have no types of their own, so an argument in the wrong slot for its kind fails
     * with ClassCastException only when run is called, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Only stores the arguments, with kind passed last; no checking or work happens until run.
     */
    public DispatchTask(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                DefaultScheduler scheduler = (DefaultScheduler) this.first;
                TransportContext transportContext = (TransportContext) second;
                TransportScheduleCallback callback = (TransportScheduleCallback) third;
                EventInternal event = (EventInternal) fourth;
                // The scheduler's backends, store and guard are its own; its schedule call runs this
                // step: look up the context's backend, store the decorated event, tell the callback.
                scheduler.schedule(transportContext, event, callback);
                return;
            }
            case 1: {
                BannerCsmAdPresenterImpl presenter = (BannerCsmAdPresenterImpl) this.first;
                Context context = (Context) second;
                Map map = (Map) third;
                Map map2 = (Map) fourth;
                // The listener is read from the presenter when the task runs, not when it is
                // built, so a later change to that field is seen.
                SMABannerNetworkEventListener listener = presenter.l;
                presenter.e.requestBanner(context, listener, map, map2);
                return;
            }
            case 2: {
                ResourceLoader loader = (ResourceLoader) this.first;
                String url = (String) second;
                ResourceLoader.Listener listener = (ResourceLoader.Listener) third;
                SomaApiContext apiContext = (SomaApiContext) fourth;
                Object cached;
                // A PersistingStrategyException from the lookup by url ends the load with an
                // IO_ERROR failure, and nothing is downloaded.
                try {
                    cached = loader.c.get(url);
                } catch (PersistingStrategyException e) {
                    listener.onFailure(new ResourceLoaderException(ResourceLoader.Error.IO_ERROR, e));
                    return;
                }
                // A non-null lookup result is transformed and delivered at once, skipping the
                // response and expiry checks; only a null result goes on to a download.
                if (cached != null) {
                    listener.onResourceLoaded(loader.d.transform(cached));
                } else {
                    ApiAdResponse apiAdResponse = apiContext.getApiAdResponse();
                    com.smaato.sdk.core.log.Logger sdkLogger = loader.a;
                    // With no ad response there is no expiration to test, so the load fails with
                    // IO_ERROR wrapping an IllegalStateException.
                    if (apiAdResponse == null) {
                        sdkLogger.warning(LogDomain.RESOURCE_LOADER, "Null response returned from the server", url);
                        listener.onFailure(new ResourceLoaderException(ResourceLoader.Error.IO_ERROR,
                                new IllegalStateException()));
                    } else {
                        Expiration expiration = apiContext.getApiAdResponse().getExpiration();
                        // An expired response fails with RESOURCE_EXPIRED before any request is
                        // sent; the warning logs the expiry timestamp next to the current time in
                        // milliseconds.
                        if (expiration.isExpired()) {
                            sdkLogger.warning(LogDomain.RESOURCE_LOADER,
                                    "Resource already expired, resourceExpirationTimestamp=%d, current time=%d. Skipping the loading.",
                                    Long.valueOf(expiration.getTimestamp()),
                                    Long.valueOf(System.currentTimeMillis()));
                            listener.onFailure(new ResourceLoaderException(ResourceLoader.Error.RESOURCE_EXPIRED,
                                    new IllegalStateException()));
                        } else {
                            // Only this path sends a GET request. It is enqueued, so run returns
                            // before the download ends, and the callback gets the context,
                            // listener, loader and url to report the result itself.
                            Request request = Request.get(url);
                            loader.b.newCall(request)
                                    .enqueue(new com.smaato.sdk.core.resourceloader.ResourceDownloadCallback(apiContext, listener, loader,
                                    url));
                        }
                    }
                }
                return;
            }
            case 3: {
                InterstitialCsmAdPresenterImpl presenter = (InterstitialCsmAdPresenterImpl) this.first;
                Context context = (Context) second;
                Map map = (Map) third;
                Map map2 = (Map) fourth;
                // As in the banner branch, the listener is read from the presenter at run time and
                // passed on with the context and both maps unchanged.
                SMAInterstitialNetworkEventListener listener = presenter.h;
                presenter.d.requestInterstitial(context, listener, map, map2);
                return;
            }
            case 4: {
                NativeAdRepository repository = (NativeAdRepository) this.first;
                NativeAdRequest request = (NativeAdRequest) second;
                Consumer onSuccess = (Consumer) third;
                Consumer onFailure = (Consumer) fourth;
                // loadAd runs on the thread that runs this task. The try covers both the load and
                // the VAST conversion, so an Exception from either reaches onFailure.
                try {
                    NativeAdResponse response = repository.e.loadAd(request);
                    // A response with a VAST tag is rebuilt through buildUpon, with the tag
                    // converted to rich media and set as mraidWrappedVast; a response without one
                    // is delivered as loaded.
                    if (response.isVastTagPresent()) {
                        NativeAdResponse.Builder builder = response.buildUpon();
                        String vastTag = response.assets().vastTag();
                        NativeAdResponse wrappedResponse = builder.mraidWrappedVast(repository.g.convertVastRichmedia(vastTag))
                                .build();
                        // Outcomes are wrapped in delivery objects and passed to Threads.runOnUi,
                        // so the consumers are reached through the UI thread rather than called on
                        // the loading thread.
                        Threads.runOnUi(new ResponseDelivery(onSuccess, wrappedResponse, 0));
                    } else {
                        Threads.runOnUi(new ResponseDelivery(onSuccess, response, 0));
                    }
                } catch (Exception e) {
                    Threads.runOnUi(new ErrorDelivery(onFailure, e, 0));
                }
                return;
            }
            default: {
                RichMediaAdInteractor interactor = (RichMediaAdInteractor) this.first;
                String url = (String) second;
                Runnable onHandled = (Runnable) third;
                Runnable onNotHandled = (Runnable) fourth;
                // The flag lives on the interactor, so every task built for the same interactor
                // reads and writes the same flag.
                AtomicReference<Boolean> handling = interactor.h;
                // Ignore the url while another one is being handled
                if (!handling.get().booleanValue()) {
                    // The flag is set before handleUrl and cleared only after the chosen callback
                    // returns, so an url that arrives during either one is dropped, even one
                    // started from inside a callback.
                    handling.set(Boolean.TRUE);
                    // A true result runs onHandled and a false one runs onNotHandled; exactly one
                    // of the two runs for each url that is accepted.
                    if (interactor.f.handleUrl(url)) {
                        onHandled.run();
                    } else {
                        onNotHandled.run();
                    }
                    handling.set(Boolean.FALSE);
                }
                return;
            }
        }
    }
}
