/*
 * Drives DispatchTask, which is built from a target, up to three arguments and an integer kind,
 * and checks what a single run() does for each kind of target. Each run here finishes on the test
 * thread, so the shared list can be asserted straight after the last run. The kinds used are 0 for
 * the transport scheduler, 2 for the resource loader, 4 for the native ad repository, 1 and 3 for
 * the mediated presenters, and 5 for the rich media interactor. The fakes record what reaches
 * them, and each test compares the whole ordered record.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.smaato.sdk.core.ad.Expiration;
import com.smaato.sdk.core.api.ApiAdResponse;
import com.smaato.sdk.core.api.SomaApiContext;
import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.HttpClient;
import com.smaato.sdk.core.network.Response;
import com.smaato.sdk.core.resourceloader.ResourceLoader;
import com.smaato.sdk.core.resourceloader.ResourceLoaderException;
import com.smaato.sdk.nativead.NativeAdRequest;
import com.smaato.sdk.nativead.NativeAdResponse;
import com.smaato.sdk.nativead.repository.NativeAdRepository;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
    /**
     * Ordered record of callback messages, log formats and results. JUnit creates a new test
     * instance for each test method, so every test starts with an empty list.
     */
    private final List<String> calls = new ArrayList<>();

    @Test
    public void anEventForAnUnknownBackendFailsItsSchedule() {
        // Runnable::run runs scheduled work on the calling thread. The backend lookup returns null
        // for any name, so scheduling for "cct" finds no backend.
        DefaultScheduler scheduler = new DefaultScheduler(Runnable::run, name -> null, null, null, null);
        TransportContext context = TransportContext.builder().setBackendName("cct").build();
        EventInternal event = EventInternal.builder().setTransportName("t").setEventMillis(1).setUptimeMillis(1)
                .setEncodedPayload(new EncodedPayload(Encoding.of("json"), new byte[0])).build();
        // Kind 0 schedules the event in the given context. The cast picks the schedule-callback
        // interface, and the lambda records the message of the exception it receives.
        new DispatchTask(scheduler, context, (com.google.android.datatransport.TransportScheduleCallback) e -> calls.add(e.getMessage()), event, 0).run();
        // The list holds exactly one entry, so the callback ran once, and only with the failure.
        assertEquals(List.of("Transport backend 'cct' is not registered"), calls);
    }

    @Test
    public void resourcesComeFromTheStoreOrTheNetworkUnlessTheResponseIsMissingOrExpired() {
        ResourceLoader loader = new ResourceLoader();
        // The loader is wired by hand with four values: a logger that records only warning
        // formats, an HttpClient whose enqueued calls the test reads back, a store that knows only
        // the URL "stored", and a decoder that prefixes "image of ".
        loader.a = new Logger() {
            public boolean isLoggingEnabled() { return true; }
            public void info(LogDomain domain, String format, Object... args) { }
            public void warning(LogDomain domain, String format, Object... args) { calls.add(format); }
            public void debug(LogDomain domain, String format, Object... args) { }
            public void error(LogDomain domain, String format, Object... args) { }
        };
        loader.b = new HttpClient();
        loader.c = url -> url.equals("stored") ? "bytes" : null;
        loader.d = resource -> "image of " + resource;
        ResourceLoader.Listener listener = new ResourceLoader.Listener() {
            public void onResourceLoaded(Object resource) { calls.add(resource.toString()); }
            public void onFailure(ResourceLoaderException e) { calls.add(e.error.toString()); }
        };
        SomaApiContext context = new SomaApiContext();
        // "stored" is found in the store. Its value goes straight to the decoder, so the listener
        // gets "image of bytes" and no request is queued.
        new DispatchTask(loader, "stored", listener, context, 2).run();
        // "remote" is not stored and the context has no ad response yet. The loader therefore logs
        // "Null response returned from the server" and fails with IO_ERROR.
        new DispatchTask(loader, "remote", listener, context, 2).run();
        // An expiration at timestamp 0 is already in the past. The next load logs the expired
        // warning and fails with RESOURCE_EXPIRED, and it queues no request.
        context.apiAdResponse = new ApiAdResponse(new Expiration(0));
        new DispatchTask(loader, "remote", listener, context, 2).run();
        // An expiration at Long.MAX_VALUE never passes, so this load reaches the HTTP client and
        // becomes its first enqueued call. The next line completes that call by hand.
        context.apiAdResponse = new ApiAdResponse(new Expiration(Long.MAX_VALUE));
        new DispatchTask(loader, "remote", listener, context, 2).run();
        ((com.smaato.sdk.core.network.Callback) loader.b.enqueued.get(0)[1]).onResponse(null, new Response(new byte[0]));
        // The first five records show the stored, missing-response and expired cases in run order,
        // with each log format ahead of its failure code.
        assertEquals(List.of("image of bytes", "Null response returned from the server", "IO_ERROR",
                "Resource already expired, resourceExpirationTimestamp=%d, current time=%d. Skipping the loading.", "RESOURCE_EXPIRED"), calls.subList(0, 5));
        // The body is an empty byte array that goes to the decoder as is. The record is therefore
        // "image of " plus the array's default toString, which starts with "[B" and ends in an
        // identity hash that differs between runs.
        assertTrue(calls.get(5).startsWith("image of [B"));
    }

    @Test
    public void nativeAdsArriveWrappedWhenTheyCarryVastAndFailuresReachTheirConsumer() {
        NativeAdRepository repository = new NativeAdRepository();
        List<Object> delivered = new ArrayList<>();
        // Kind 4 loads a native ad for the request and hands the response to the third argument.
        // No VAST tag is set yet, so the wrapped VAST is null.
        new DispatchTask(repository, NativeAdRequest.builder().adSpaceId("space").build(), (com.smaato.sdk.core.util.fi.Consumer) delivered::add, null, 4).run();
        // Once the repository carries a VAST tag, the next response's MRAID-wrapped VAST text
        // contains it.
        repository.e.vastTag = "<VAST/>";
        new DispatchTask(repository, NativeAdRequest.builder().adSpaceId("space").build(), (com.smaato.sdk.core.util.fi.Consumer) delivered::add, null, 4).run();
        // An empty ad space id takes the failure path, which reports to the fourth argument. The
        // same list receives the exception at index 2.
        new DispatchTask(repository, NativeAdRequest.builder().adSpaceId("").build(), null, (com.smaato.sdk.core.util.fi.Consumer) delivered::add, 4).run();
        assertEquals(null, ((NativeAdResponse) delivered.get(0)).mraidWrappedVast);
        assertTrue(((NativeAdResponse) delivered.get(1)).mraidWrappedVast.contains("<VAST/>"));
        assertEquals("No ad space id", ((Exception) delivered.get(2)).getMessage());
    }

    @Test
    public void mediatedRequestsGoToThePresentersNetworkWithItsListener() {
        com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl banner = new com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl();
        // A fresh no-op listener instance, kept so that the recorded "true" proves kind 1 passes
        // this same object to the network request.
        banner.l = new com.smaato.sdk.banner.csm.SMABannerNetworkEventListener() { };
        // The fake request records whether it got the presenter's listener and the "id" server
        // parameter.
        banner.e = (context, listener, server, local) -> calls.add("banner " + (listener == banner.l) + " " + server.get("id"));
        new DispatchTask(banner, null, java.util.Map.of("id", "42"), java.util.Map.of(), 1).run();
        com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl interstitial = new com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl();
        interstitial.d = new com.smaato.sdk.interstitial.csm.SMAInterstitialNetworkEvent() {
            public void requestInterstitial(android.content.Context c, com.smaato.sdk.interstitial.csm.SMAInterstitialNetworkEventListener l, java.util.Map s, java.util.Map m) { calls.add("interstitial " + s.get("id")); }
            public void showAd() { }
            public void onDestroy() { }
        };
        // Kind 3 asks the interstitial network event to request an ad with the server parameters.
        // The recorded text checks only the "id" value.
        new DispatchTask(interstitial, null, java.util.Map.of("id", "7"), java.util.Map.of(), 3).run();
        assertEquals(List.of("banner true 42", "interstitial 7"), calls);
    }

    @Test
    public void aClickUrlIsHandledOnceAtATime() {
        RichMediaAdInteractor interactor = new RichMediaAdInteractor(null, null, null, null, null, null, null, null, null, null);
        interactor.f = new LinkHandler();
        Runnable handled = () -> calls.add("handled");
        Runnable notHandled = () -> calls.add("not handled");
        // Kind 5 offers the URL to the interactor. A URL with a scheme is opened and reported
        // through the handled action.
        new DispatchTask(interactor, "https://shop", handled, notHandled, 5).run();
        // The bare "shop" is not opened, and the not-handled action runs instead.
        new DispatchTask(interactor, "shop", handled, notHandled, 5).run();
        // With this flag set to true, the third URL runs neither action and is never opened.
        interactor.h.set(true);
        new DispatchTask(interactor, "https://again", handled, notHandled, 5).run();
        assertEquals(List.of("handled", "not handled"), calls);
        // Only the first URL reached the link handler.
        assertEquals(List.of("https://shop"), interactor.f.opened);
    }
}
