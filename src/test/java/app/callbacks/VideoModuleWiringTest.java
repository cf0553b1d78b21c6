/*
 * Checks the video module wiring. ModuleActionConsumer and CallbackDispatcher each pick an action
 * by numeric kind: either registering factories into a DiRegistry or calling a method on the
 * listener, view or controller they receive. The first test seeds the registry with a logger, a
 * background detector and the application, runs the registration kinds, and resolves the built
 * player parts through a DiConstructor. The other tests cover three things: building an
 * interstitial image presenter from hand-made registrations, replaying dispatch codes against
 * recording listeners and comparing the ordered log, and switching player volume and visibility
 * through view codes.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import app.ad.wiring.AdServiceClassFactory;
import app.ad.wiring.InterstitialImageAdPresenterBuilder;
import callbacks.RegistryConsumer;
import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.resourceloader.ResourceLoader;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.image.ad.ImageAdPresenterBuilderAdQualityViolationUtils;
import com.smaato.sdk.image.ad.ImageAdResponseParser;
import com.smaato.sdk.image.ad.DiImageAdLayer;
import com.smaato.sdk.richmedia.widget.ModuleActionConsumer;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.vast.build.VideoClicksMerger;
import com.smaato.sdk.video.vast.build.WrapperResolver;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;
import com.smaato.sdk.video.vast.player.VideoPlaybackController;
import com.smaato.sdk.video.vast.player.VideoPlayer;
import com.smaato.sdk.video.vast.player.VideoPlayerCreator;
import com.smaato.sdk.video.vast.player.VideoPlayerView;
import com.smaato.sdk.video.vast.player.system.SystemMediaPlayerCreator;
import com.smaato.sdk.video.vast.widget.VastVideoPlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import vast.player.callbacks.PresenterFactories;

@RunWith(RobolectricTestRunner.class)
public class VideoModuleWiringTest {
    private final List<String> calls = new ArrayList<>();

    /**
     * Every player event appends its own name, so the expected list reads as the sequence of calls
     * made.
     */
    private final VastVideoPlayer.EventListener player = new VastVideoPlayer.EventListener() {
        public void onStart(float duration, float volume) { calls.add("onStart"); }
        public void onAdError() { calls.add("onAdError"); }
        public void onVideoImpression() { calls.add("onVideoImpression"); }
        public void onAdClick() { calls.add("onAdClick"); }
        public void onPaused() { calls.add("onPaused"); }
        public void onResumed() { calls.add("onResumed"); }
        public void onComplete() { calls.add("onComplete"); }
        public void onClose() { calls.add("onClose"); }
        public void onSkipped() { calls.add("onSkipped"); }
        public void onCompanionShown() { calls.add("onCompanionShown"); }
        public void onMute() { calls.add("onMute"); }
        public void onUnmute() { calls.add("onUnmute"); }
    };

    private final RichMediaWebView.Callback web = new RichMediaWebView.Callback() {
        public void onWebViewLoaded() { calls.add("onWebViewLoaded"); }
        public void onRenderProcessGone() { calls.add("onRenderProcessGone"); }
        // Only the violation type is logged, which keeps the expected strings independent of the
        // message text.
        public void onAdViolation(String type, String message) { calls.add("onAdViolation " + type); }
        public void onError() { calls.add("onError"); }
        public void onUrlClicked(String url) { calls.add("onUrlClicked " + url); }
    };

    @Test
    public void theVideoModuleRegistrationsBuildThePlayerParts() {
        DiRegistry registry = new DiRegistry();
        // The logger factory returns null. The detector and application factories supply the other
        // outside types that the parts resolved below are built from.
        registry.registerFactory(Logger.class, di -> null);
        registry.registerFactory(AppBackgroundDetector.class, di -> new AppBackgroundDetector());
        registry.registerFactory(Application.class, di -> RuntimeEnvironment.getApplication());
        // Module kinds 4, 5 and 8, plus dispatcher kinds 11, 12 and 13, together register the
        // types looked up below.
        for (int kind : new int[] {4, 5, 8}) {
            new ModuleActionConsumer(kind).accept(registry);
        }
        for (int kind : new int[] {11, 12, 13}) {
            new CallbackDispatcher(kind).accept(registry);
        }
        DiConstructor di = new DiConstructor(registry);
        PresenterFactories factories = di.get(PresenterFactories.class);
        // The tracker creator inside the presenter factories carries the name it was registered
        // under, and that named creator has a visibility ratio of 0.5.
        assertEquals("VAST_ELEMENT_VISIBILITY", factories.playerDependencies.trackerCreator.moduleName);
        assertEquals(0.5, di.get("VAST_ELEMENT_VISIBILITY", VisibilityTrackerCreator.class).visibilityRatio, 0);
        SystemMediaPlayerCreator players = (SystemMediaPlayerCreator) di.get(VideoPlayerCreator.class);
        assertSame(RuntimeEnvironment.getApplication(), players.application);
        // The media player creator receives the application registered above, along with both
        // validators.
        assertTrue(players.actionValidator != null && players.transitionValidator != null);
        assertNotNull(di.get(VideoClicksMerger.class));
        assertNotNull(di.get(WrapperResolver.class));
        // The named resource loader is held once by the registry, so two lookups return the same
        // instance.
        assertSame(di.get("VideoModuleInterfaceVideoResource", ResourceLoader.class), di.get("VideoModuleInterfaceVideoResource", ResourceLoader.class));
    }

    @Test
    public void theInterstitialImageBuilderTakesTheTimerNamedForItsFormat() {
        AdPresenterNameShaper shaper = new AdPresenterNameShaper();
        Timer timer = new Timer() { };
        DiRegistry registry = new DiRegistry();
        registry.registerFactory(Logger.class, di -> null);
        // This named factory returns its input unchanged. The Timer below is registered under the
        // name the shaper builds from the interstitial format and presenter type, and the builder
        // must look it up under exactly that name.
        registry.registerFactory("ImageModuleInterfaceinterstitialImage", DiImageAdLayer.a_2.class, di -> (DiImageAdLayer.a_2) o -> o);
        registry.registerFactory("image", ImageAdResponseParser.class, di -> new ImageAdResponseParser());
        registry.registerFactory("image", VisibilityTrackerCreator.class, di -> new VisibilityTrackerCreator(null, 0, 0, null, null));
        registry.registerFactory(shaper.shapeName(AdFormat.INTERSTITIAL, InterstitialAdPresenter.class), Timer.class, di -> timer);
        registry.registerFactory("image", ResourceLoader.class, di -> new ResourceLoader());
        registry.registerFactory(AppBackgroundDetector.class, di -> new AppBackgroundDetector());
        registry.registerFactory(ImageAdPresenterBuilderAdQualityViolationUtils.class, di -> new ImageAdPresenterBuilderAdQualityViolationUtils());
        // Kind 0 with the module name "image" builds an interstitial image presenter builder. Its
        // presenter maker then yields a presenter whose field g holds the registered timer.
        InterstitialImageAdPresenterBuilder builder = (InterstitialImageAdPresenterBuilder) new AdServiceClassFactory(0, "image", shaper).get(new DiConstructor(registry));
        assertSame(timer, ((com.smaato.sdk.image.ad.ImageInterstitialPresenter) builder.presenterMaker.apply(null)).g);
    }

    @Test
    public void callbackCodesReachThePlayerWebViewAndMraidListeners() {
        for (int code : new int[] {20, 21, 24}) {
            // Dispatch codes 20, 21 and 24 give onAdError, onVideoImpression and onComplete.
            // Module codes 12, 18 and 19 then give onClose, onMute and onResumed, matching the
            // first six log entries.
            new CallbackDispatcher(code).accept(player);
        }
        for (int code : new int[] {12, 18, 19}) {
            new ModuleActionConsumer(code).accept(player);
        }
        // Dispatch code 9 reports a confirm-dialog violation, and module code 2 reports an
        // alert-dialog one.
        new CallbackDispatcher(9).accept(web);
        new ModuleActionConsumer(2).accept(web);
        // Kind 0 passes the two stored strings in order to the BiConsumer, giving "ab".
        new RegistryConsumer("a", "b", 0).accept((com.smaato.sdk.core.util.fi.BiConsumer<String, String>) (x, y) -> calls.add(x + y));
        assertEquals(List.of("onAdError", "onVideoImpression", "onComplete", "onClose", "onMute", "onResumed",
                "onAdViolation JS_CONFIRM_DIALOG", "onAdViolation JS_ALERT_DIALOG", "ab"), calls);

        MraidCallbacksTest mraid = new MraidCallbacksTest();
        // Codes 0 and 1 both ask for a visibility check, and 2 restores orientation. Code 3
        // reports the expanded-to-resized transition as a resize error, and 4 hides.
        for (int code = 0; code < 5; code++) {
            new CallbackDispatcher(code).accept(mraid.callback);
        }
        assertEquals(List.of("visibility check", "visibility check", "restore orientation",
                "resize: MRAID 3.0 specs violation (4.2.1 Ad States transition: expanded -> resized)", "hide"), mraid.calls);
    }

    @Test
    public void playerViewCodesMuteHideAndShowProgress() {
        VideoPlayer videoPlayer = new vast.player.callbacks.VideoPlayerCallbacksTest.RecordingPlayer();
        VideoPlaybackController controller = new VideoPlaybackController(videoPlayer, null, null, null, null, null, null);
        // Code 23 switches mute each time: the first call leaves the volume at 0, and the second
        // brings it back to 1.
        new ModuleActionConsumer(23).accept(controller);
        assertEquals(0f, videoPlayer.getCurrentVolume(), 0);
        new ModuleActionConsumer(23).accept(controller);
        assertEquals(1f, videoPlayer.getCurrentVolume(), 0);
        VideoPlayerView view = new VideoPlayerView(RuntimeEnvironment.getApplication());
        // Code 24 hides the player view. Code 26 on the VAST player view turns its progress
        // indicator off.
        new ModuleActionConsumer(24).accept(view);
        assertEquals(View.GONE, view.getVisibility());
        VastVideoPlayerView playerView = new VastVideoPlayerView(RuntimeEnvironment.getApplication());
        new CallbackDispatcher(26).accept(playerView);
        assertEquals(false, playerView.progressIndicatorShown);
    }
}
