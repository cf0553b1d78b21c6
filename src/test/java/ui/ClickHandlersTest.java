/*
 * Checks click handler classes that dispatch on a case number. Each wraps a target object and,
 * when clicked, acts on it: starting a page, finishing an activity, driving a video player or
 * forwarding an image ad click. A shared logger and list record info and warning messages and
 * callback calls, and the assertions compare those lists in order.
 */
package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import app.ad.wiring.AdClickHandler;
import app.ad.wiring.ImageAdClickListener;
import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.ui.WatermarkImageButton;
import com.smaato.sdk.image.ad.ImageAdInteractor;
import com.smaato.sdk.image.ad.ImageBannerPresenter;
import com.smaato.sdk.image.ad.ImageInterstitialPresenter;
import com.smaato.sdk.image.ui.StaticImageAdContentView;
import com.smaato.sdk.nativead.view.NativeAdRendererImpl;
import com.smaato.sdk.richmedia.widget.ClosableView;
import com.smaato.sdk.rewarded.widget.RewardedInterstitialAdActivity;
import com.smaato.sdk.video.vast.player.VideoPlaybackController;
import com.smaato.sdk.video.vast.player.VideoPlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import vast.player.callbacks.VideoPlayerCallbacksTest;

@RunWith(RobolectricTestRunner.class)
public class ClickHandlersTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> calls = new ArrayList<>();
    /**
     * Records only info and warning messages, by their format string; debug and error are ignored.
     */
    private final Logger logger = new Logger() {
        public boolean isLoggingEnabled() { return true; }
        public void info(LogDomain domain, String format, Object... args) { calls.add(format); }
        public void debug(LogDomain domain, String format, Object... args) { }
        public void warning(LogDomain domain, String format, Object... args) { calls.add(format); }
        public void error(LogDomain domain, String format, Object... args) { }
    };

    @Test
    public void sdkButtonsOpenThePrivacyPageTellTheRendererCloseAndReleaseThePlayer() {
        // Case 0 on the watermark button starts an activity for the privacy page, read back from
        // the application's started intents.
        new ClickHandler(new WatermarkImageButton(app), 0).onClick(null);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("https://www.smaato.com/privacy/", opened.getDataString());
        NativeAdRendererImpl renderer = new NativeAdRendererImpl();
        // Case 1 on the renderer runs the lambda stored here, which records 'native click'.
        renderer.b = () -> calls.add("native click");
        new ClickHandler(renderer, 1).onClick(null);
        RewardedInterstitialAdActivity activity = Robolectric.buildActivity(RewardedInterstitialAdActivity.class).setup().get();
        // Case 2 finishes the rewarded interstitial activity.
        new ClickHandler(activity, 2).onClick(null);
        assertTrue(activity.isFinishing());
        VideoPlayerCallbacksTest.RecordingPlayer player = new VideoPlayerCallbacksTest.RecordingPlayer();
        VideoPlayerView view = new VideoPlayerView(app);
        view.f = new VideoPlaybackController(player, null, null, null, null, null, null);
        // The two clicks on the player view together leave the recording player with volume 0.0,
        // stop and release, in that order.
        new AdClickHandler(view, 4).onClick(null);
        new ClickHandler(view, 3).onClick(null);
        assertEquals(List.of("volume 0.0", "stop", "release"), player.calls);
        assertEquals(List.of("native click"), calls);
    }

    @Test
    public void imageAdClicksAreSkippedInTheBackgroundElseShowProgressAndCountTheClick() {
        ImageAdInteractor interactor = new ImageAdInteractor(null, null, null, null, null, null, null, null);
        AppBackgroundDetector detector = new AppBackgroundDetector();
        ImageBannerPresenter banner = new ImageBannerPresenter(detector, logger, null, null, interactor);
        StaticImageAdContentView view = new StaticImageAdContentView(app);
        view.showProgressIndicator(false);
        // While the detector reports background, the click is skipped with a warning and no click
        // callbacks are registered. In the foreground, the progress indicator shows and a CLICK
        // event reaches the interactor.
        detector.inBackground = true;
        new AdClickHandler(banner, 0).onClick(view);
        assertNull(interactor.clickCallbacks);
        detector.inBackground = false;
        new AdClickHandler(banner, 0).onClick(view);
        assertEquals(View.VISIBLE, view.progress.getVisibility());
        assertEquals(List.of(AdStateMachine.Event.CLICK), interactor.events);

        ImageInterstitialPresenter interstitial = new ImageInterstitialPresenter(detector, logger, null, null, interactor);
        // The interstitial listener registers callbacks on the same interactor. Running the second
        // one hides the progress again, and no new warning is logged because the app is now in the
        // foreground.
        new ImageAdClickListener(interstitial, 0, new AtomicReference<>(view)).onClick(view);
        ((Runnable) interactor.clickCallbacks[1]).run();
        assertEquals(View.GONE, view.progress.getVisibility());
        assertEquals(List.of("skipping click event, because app is in background"), calls);

        ClosableView closable = new ClosableView(app);
        closable.onCloseClickListener = () -> calls.add("closed");
        // Case 3 on the closable view calls its close listener. Case 1 of the image listener runs
        // the view's click lambda before the listener passed in.
        new AdClickHandler(closable, 3).onClick(null);
        view.b = v -> calls.add("content click");
        new ImageAdClickListener(view, 1, (View.OnClickListener) v -> calls.add("listener click")).onClick(view);
        assertEquals(List.of("skipping click event, because app is in background", "closed", "content click", "listener click"), calls);
    }
}
