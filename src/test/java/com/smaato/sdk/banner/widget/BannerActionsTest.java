/*
 * Checks small ad SDK classes, each built from a captured value and a case number. Their accept or
 * run picks a branch by that number and acts on the loader, view, builder, registry or callback
 * passed in. Most tests construct the target objects directly, run one case, then read fields back
 * to see its effect. One test follows a banner loader from loading through teardown; another uses
 * MraidCallbacksTest for a recording MRAID callback.
 */
package com.smaato.sdk.banner.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;

import app.callbacks.MraidCallbacksTest;
import com.smaato.sdk.core.KeyValuePairs;
import com.smaato.sdk.core.ad.AdLoaderPlugin;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.api.ApiAdRequest;
import com.smaato.sdk.core.csm.CsmAdObject;
import com.smaato.sdk.core.csm.CsmAdPresenterBuilder;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;
import com.smaato.sdk.core.tracker.VisibilityTracker;
import com.smaato.sdk.image.ad.StaticImageAdController;
import com.smaato.sdk.image.ad.StaticImageAdController$AttachListener;
import com.smaato.sdk.image.ad.ImageBannerPresenter;
import com.smaato.sdk.richmedia.mraid.dataprovider.PlacementType;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl$InteractorCallback;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.VastTree;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class BannerActionsTest {
    /**
     * Listener and callback calls, recorded in order for the final list assertions.
     */
    private final List<String> calls = new ArrayList<>();

    @Test
    public void loaderTeardownStopsItsWorkAndReleasesThePresenterAndAnExpiryReachesTheViewsListener() {
        BannerViewLoader loader = new BannerViewLoader();
        RewardedCsmAdPresenterImpl presenter = new RewardedCsmAdPresenterImpl();
        BannerView view = new BannerView(RuntimeEnvironment.getApplication());
        view.setEventListener(new BannerView.EventListener() {
            public void onAdLoaded(BannerView bannerView) { }
            public void onAdFailedToLoad(BannerView bannerView, BannerError error) { }
            public void onAdTTLExpired(BannerView bannerView) { calls.add("expired"); }
            public void onAdImpression(BannerView bannerView) { }
            public void onAdClicked(BannerView bannerView) { }
        });
        // The weak references are set by hand so the teardown below can be seen clearing them.
        loader.presenterReference = new WeakReference<>(presenter);
        loader.bannerViewReference = new WeakReference<>(view);
        new BannerLoaderRunnable(loader, 1).run();
        BannerViewLoader.LoadResult result = new BannerViewLoader.LoadResult();
        // Case 1 of the consumer stores the load result on the loader as given; this is checked by
        // identity.
        new BannerLoaderConsumer(loader, 1).accept(result);
        assertSame(result, loader.loadResult);

        // Arms a placeholder callback on both the loader and its app state monitor, plus a timer
        // action and a pending request, so the teardown has something to remove in each place.
        Object callback = new Object();
        loader.appStateCallback = callback;
        loader.appStateMonitor.callbacks.add(callback);
        loader.reloadTimer.startWithAction(() -> { });
        loader.pendingRequest.set(() -> { });
        // Case 1 applied to the loader tears it down. Every piece armed above is cleared, loading
        // is marked cancelled, the presenter is released and both weak references are emptied.
        new app.wiring.ModuleRegistrationConsumer(1).accept(loader);
        assertNull(loader.pendingRequest.get());
        assertNull(loader.reloadTimer.action);
        assertTrue(loader.appStateMonitor.callbacks.isEmpty());
        assertNull(loader.appStateCallback);
        assertTrue(loader.loadingCancelled);
        assertTrue(presenter.released);
        assertNull(loader.presenterReference.get());
        assertNull(loader.bannerViewReference.get());
        // Running case 1 again after teardown must add no further call; across both runs the
        // listener has heard exactly one expiry.
        new BannerLoaderRunnable(loader, 1).run();
        assertEquals(List.of("expired"), calls);
    }

    @Test
    public void bannerAndRequestCasesReachTheLoaderViewAndBuilders() {
        BannerViewLoader loader = new BannerViewLoader();
        BannerViewLoader.LoadResult result = new BannerViewLoader.LoadResult();
        // Case 0 stores a load result on the loader, and case 3 sets the view's presenter; both
        // are checked by identity.
        new BannerActionConsumer(result, 0).accept(loader);
        assertSame(result, loader.loadResult);
        BannerView view = new BannerView(RuntimeEnvironment.getApplication());
        ImageBannerPresenter presenter = new ImageBannerPresenter(null, null, null, null, null);
        new BannerActionConsumer(presenter, 3).accept(view);
        assertSame(presenter, view.presenter);

        KeyValuePairs pairs = new KeyValuePairs();
        pairs.pairs.put("game", Set.of("blocks"));
        ApiAdRequest.Builder request = new ApiAdRequest.Builder();
        // Case 4 hands the pairs map itself to the request builder, the same object rather than a
        // copy. Case 6 passes the CSM object's passback URL to the listener, here a method
        // reference into calls.
        new BannerActionConsumer(request, 4).accept(pairs);
        assertSame(pairs.pairs, request.keyValuePairs);
        new BannerActionConsumer(new CsmAdObject(null, "https://passback"), 6)
                .accept((CsmAdPresenterBuilder.PassbackUrlRequestListener) calls::add);
        StringBuilder info = new StringBuilder();
        // Case 24 appends the flag to the builder as 'limitAdTracking: true,' followed by a
        // newline.
        new BannerActionConsumer(info, 24).accept(true);
        assertEquals("limitAdTracking: true,\n", info.toString());
        InLine.Builder inLine = new InLine.Builder();
        // Case 28 sets the InLine title and case 12 sets the VAST tree version, each from the
        // string given.
        new BannerActionConsumer(inLine, 28).accept("title");
        VastTree.Builder tree = new VastTree.Builder();
        new BannerActionConsumer(tree, 12).accept("4.0");
        assertEquals("title", inLine.adTitle);
        assertEquals("4.0", tree.version);
        assertEquals(List.of("https://passback"), calls);
    }

    @Test
    public void registrationsAndTrackerTeardown() {
        // Case 7 registers the module's plugin factory under its DI name, and case 8 registers the
        // shaper itself. The DiConstructor built from the registry must then return those same
        // instances.
        AdLoaderPlugin plugin = new AdLoaderPlugin() { };
        AdPresenterModuleInterface module = new AdPresenterModuleInterface() {
            public String moduleDiName() { return "module"; }
            public ClassFactory getAdLoaderPluginFactory() { return di -> plugin; }
            public boolean isFormatSupported(com.smaato.sdk.core.ad.AdFormat f, Class<? extends com.smaato.sdk.core.ad.AdPresenter> t) { return false; }
        };
        AdPresenterNameShaper shaper = new AdPresenterNameShaper();
        DiRegistry registry = new DiRegistry();
        new BannerActionConsumer(module, 7).accept(registry);
        new BannerActionConsumer(shaper, 8).accept(registry);
        DiConstructor di = new DiConstructor(registry);
        assertSame(plugin, di.get("module", AdLoaderPlugin.class));
        assertSame(shaper, di.get(AdPresenterNameShaper.class));

        StaticImageAdController controller = new StaticImageAdController();
        VisibilityTracker tracker = new VisibilityTracker(null, null, 0.5, 1000, null);
        // Case 10 on the attach listener takes the tracker out of the controller's reference and
        // destroys it.
        controller.visibilityTrackerReference.set(tracker);
        new BannerActionConsumer(new StaticImageAdController$AttachListener(controller), 10).accept(tracker);
        assertNull(controller.visibilityTrackerReference.get());
        assertTrue(tracker.destroyed);
    }

    @Test
    public void mraidCasesTellTheCallbackAndMeasureTheScreen() {
        MraidCallbacksTest mraid = new MraidCallbacksTest();
        // Cases 19 to 21 forward viewability, the maximum size and the placement type to the MRAID
        // callback. Only the rectangle's width, 300, appears in the recorded entry.
        new BannerActionConsumer(true, 19).accept(mraid.callback);
        new BannerActionConsumer(new Rect(0, 0, 300, 250), 20).accept(mraid.callback);
        new BannerActionConsumer(PlacementType.INLINE, 21).accept(mraid.callback);
        assertEquals(List.of("viewable true", "max 300", "placement INLINE"), mraid.calls);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MraidInteractor interactor = new MraidInteractor();
        MraidPresenterImpl presenter = new MraidPresenterImpl(interactor);
        RichMediaAdContentView view = new RichMediaAdContentView(activity);
        // Case 22 measures the screen through the view's activity. The interactor gets a non-empty
        // screen size and uses that same object as its maximum size.
        new BannerActionConsumer(presenter, 22).accept(view);
        assertTrue(interactor.screenSize.width() > 0);
        assertSame(interactor.screenSize, interactor.maxSize);

        // Case 23 restores a saved landscape orientation onto the activity and then forgets it.
        presenter.orientationManager.savedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        new BannerActionConsumer(new MraidPresenterImpl$InteractorCallback(presenter), 23).accept(view);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertNull(presenter.orientationManager.savedOrientation);
    }
}
