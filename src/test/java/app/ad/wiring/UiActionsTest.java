/*
 * Checks that UiActionConsumer picks an action from the integer code it is built with and applies
 * that action to whatever object reaches accept. The first test gives one code to each kind of
 * target and asserts the effect on each target. The second runs the MRAID codes against a
 * recording callback and compares the ordered log. The third runs code 17 on a DiRegistry and
 * checks that lookups return one shared watcher but a new service each time.
 */
package app.ad.wiring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.callbacks.MraidCallbacksTest;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.image.ad.ImageInterstitialPresenter;
import com.smaato.sdk.image.ui.StaticImageAdContentView;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTracker;
import com.smaato.sdk.richmedia.framework.OrientationChangeWatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import richmedia.RichMediaDiService;

@RunWith(RobolectricTestRunner.class)
public class UiActionsTest {
    @Test
    public void eachCodeActsOnItsOwnKindOfObject() {
        StaticImageAdContentView view = new StaticImageAdContentView(RuntimeEnvironment.getApplication());
        new UiActionConsumer(1).accept(view);
        // Code 1 is judged only by the progress view it leaves hidden, so a fresh view built on
        // the Robolectric application is enough.
        assertEquals(View.GONE, view.progress.getVisibility());
        ImageInterstitialPresenter presenter = new ImageInterstitialPresenter(null, null, null, null, null);
        new UiActionConsumer(2).accept(presenter);
        RewardedCsmAdPresenterImpl rewarded = new RewardedCsmAdPresenterImpl();
        new UiActionConsumer(8).accept(rewarded);
        // Both flags are checked after both calls, so running code 8 on the rewarded presenter
        // must not undo what code 2 did to the image presenter.
        assertTrue(presenter.closeClicked);
        assertTrue(rewarded.released);
        RichMediaVisibilityTracker tracker = new RichMediaVisibilityTracker();
        new UiActionConsumer(9).accept(tracker);
        assertTrue(tracker.tracking);
        List<Object> got = new ArrayList<>();
        // The cast chooses which branch of accept runs. The expected list shows that code 27
        // passes Whatever.INSTANCE to a Consumer and code 0 runs a Runnable, in call order.
        new UiActionConsumer(27).accept((Consumer) got::add);
        new UiActionConsumer(0).accept((Runnable) () -> got.add("ran"));
        assertEquals(List.of(Whatever.INSTANCE, "ran"), got);
    }

    @Test
    public void mraidCodesReportErrorsCollapseAndChecks() {
        MraidCallbacksTest mraid = new MraidCallbacksTest();
        // Each code adds exactly one entry, so this order fixes the order of the expected log.
        // Codes 21 and 26 both lead to collapse, so that entry appears twice.
        for (int code : new int[] {19, 20, 21, 24, 25, 26}) {
            new UiActionConsumer(code).accept(mraid.callback);
        }
        assertEquals(List.of("playVideo: An empty URL received", "loaded", "collapse", "visibility check",
                "resize: Resize properties should be set before resize", "collapse"), mraid.calls);
    }

    @Test
    public void registrationMakesTheWatcherOnceAndTheServicePerLookup() {
        DiRegistry registry = new DiRegistry();
        new UiActionConsumer(17).accept(registry);
        DiConstructor di = new DiConstructor(registry);
        // assertSame shows the watcher is held once by the registry, while assertNotSame shows the
        // service is built anew on every get.
        assertSame(di.get(OrientationChangeWatcher.class), di.get(OrientationChangeWatcher.class));
        assertNotSame(di.get(RichMediaDiService.class), di.get(RichMediaDiService.class));
    }
}
