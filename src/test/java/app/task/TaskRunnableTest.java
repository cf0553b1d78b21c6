/*
 * Drives TaskRunnable, which pairs a target, an integer kind and one argument and performs one
 * action when run, against Android classes under Robolectric. The cases covered are the constraint
 * tracking worker (6), visibility trackers (16, 22), URL firing (15), table invalidation and state
 * listeners (2, 5), a background-aware handler (12), rewarded ad closing (21), VAST element HTML
 * (1), intent launching (17), plain runnables (18) and font callbacks (0). HttpCall sits alongside
 * because it also reports to a callback. The looper and the clock are idled or advanced by hand,
 * so each check sees settled layout and exact elapsed times.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import androidx.work.impl.workers.ConstraintTrackingWorkerFields;

import com.smaato.sdk.core.FormatType;
import com.smaato.sdk.core.api.ImpressionCountingType;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.Call;
import com.smaato.sdk.core.network.Callback;
import com.smaato.sdk.core.network.Request;
import com.smaato.sdk.core.network.Response;
import com.smaato.sdk.core.network.HttpCall;
import com.smaato.sdk.core.network.simplehttp.SimpleHttpClient;
import com.smaato.sdk.core.tracker.VisibilityTracker;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.RewardedError;
import com.smaato.sdk.rewarded.RewardedInterstitialAd;
import com.smaato.sdk.rewarded.RewardedRequestError;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdImpl;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

import invalidation.InvalidationClient;
import invalidation.TableTracker;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> calls = new ArrayList<>();

    /**
     * Uses Runnable::run as the worker's executor so submitted work runs on the test thread. The
     * remaining parameters are empty or null.
     */
    private ConstraintTrackingWorker worker() {
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null);
        return new ConstraintTrackingWorker(app, parameters);
    }

    @Test
    public void workerForwardsTheInnerResultUnlessItsConstraintsWentUnmet() throws Exception {
        ConstraintTrackingWorker met = worker();
        SettableFuture<ListenableWorker.Result> inner = SettableFuture.create();
        // Kind 6 forwards the inner future's result into the worker's own future. The inner future
        // is set only after the run, so forwarding happens when it completes.
        new TaskRunnable(met, 6, inner).run();
        inner.set(ListenableWorker.Result.success());
        assertEquals(ListenableWorker.Result.success(), ConstraintTrackingWorkerFields.future(met).get());

        ConstraintTrackingWorker unmet = worker();
        // After constraints are reported unmet, the worker answers retry; the inner future passed
        // here is never set.
        unmet.onAllConstraintsNotMet(List.of("work"));
        new TaskRunnable(unmet, 6, SettableFuture.create()).run();
        assertEquals(ListenableWorker.Result.retry(), ConstraintTrackingWorkerFields.future(unmet).get());
    }

    /**
     * Lays the view out in a real activity with window focus and then drains the main looper. The
     * view therefore has its final size and is on screen before a tracker measures it.
     */
    private View shownView(int width, int height) {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        FrameLayout root = new FrameLayout(activity);
        View view = new View(activity);
        root.addView(view, new FrameLayout.LayoutParams(width, height));
        activity.setContentView(root);
        controller.windowFocusChanged(true);
        shadowOf(activity.getMainLooper()).idle();
        return view;
    }

    @Test
    public void visibilityChecksAddSeenTimeUntilTheThresholdThenTellTheListenerOnce() {
        View view = shownView(100, 100);
        // Requires 0.5 of the view's area to be visible for 1000 ms, under standard counting.
        VisibilityTracker tracker = new VisibilityTracker(view, () -> calls.add("seen"), 0.5, 1000,
                ImpressionCountingType.STANDARD);
        VisibilityTracker.b_2 state = new VisibilityTracker.b_2();
        // Kind 16 checks once. The view is fully visible, so the state is marked visible and
        // scheduled on the tracker for another check.
        new TaskRunnable(tracker, 16, state).run();
        assertTrue(state.b);
        assertSame(state, tracker.scheduled);
        // Robolectric's SystemClock.sleep advances the fake clock, so the next check adds exactly
        // 600 ms.
        SystemClock.sleep(600);
        new TaskRunnable(tracker, 16, state).run();
        assertEquals(600, state.c);
        // Clearing the slot lets the test see whether the next check schedules again.
        tracker.scheduled = null;
        SystemClock.sleep(500);
        // 600 + 500 = 1100 ms reaches the 1000 ms threshold. The listener runs once and no further
        // check is scheduled.
        new TaskRunnable(tracker, 16, state).run();
        assertEquals(1100, state.c);
        assertNull(tracker.scheduled);
        assertEquals(List.of("seen"), calls);

        RichMediaVisibilityTracker richMedia = new RichMediaVisibilityTracker();
        richMedia.e = () -> calls.add("rich media seen");
        richMedia.c = 1000;
        RichMediaVisibilityTracker.b_2 hidden = new RichMediaVisibilityTracker.b_2();
        // Kind 22 with a state not marked visible schedules nothing.
        new TaskRunnable(richMedia, 22, hidden).run();
        assertNull(richMedia.scheduled);
        view.setVisibility(View.INVISIBLE);
        richMedia.a = new java.lang.ref.WeakReference<>(view);
        // The state is marked visible since 2000 ms ago against a 1000 ms requirement, so this
        // check reports the impression even though the view is now invisible.
        hidden.b = true;
        hidden.a = SystemClock.uptimeMillis() - 2000;
        new TaskRunnable(richMedia, 22, hidden).run();
        assertEquals(List.of("seen", "rich media seen"), calls);
    }

    @Test
    public void viewableCountingAsksHalfOfVideoButLessOfLargeDisplayAds() {
        View view = shownView(FrameLayout.LayoutParams.MATCH_PARENT, 10);
        View root = (View) view.getParent();
        // Makes the view 2.5 times the root's height, so only the root's height of it can show.
        // For example, a 400 px root gives a 1000 px view and a visible share of 0.4.
        view.setLayoutParams(new FrameLayout.LayoutParams(root.getWidth(), root.getHeight() * 5 / 2));
        shadowOf(app.getMainLooper()).idle();
        double share = (double) root.getHeight() / view.getHeight();
        // The display tracker is given 0.9 and the video tracker 0.1. Under VIEWABLE counting, the
        // assertions below expect display to count at a share of 0.3 and video only at 0.5,
        // whatever value each tracker was given.
        VisibilityTracker display = new VisibilityTracker(view, () -> { }, 0.9, 1000, ImpressionCountingType.VIEWABLE);
        VisibilityTracker.b_2 displayState = new VisibilityTracker.b_2();
        new TaskRunnable(display, 16, displayState).run();
        VisibilityTracker video = new VisibilityTracker(view, () -> { }, 0.1, 1000, ImpressionCountingType.VIEWABLE);
        video.e = FormatType.VIDEO;
        VisibilityTracker.b_2 videoState = new VisibilityTracker.b_2();
        new TaskRunnable(video, 16, videoState).run();
        assertEquals(share >= 0.3, displayState.b);
        assertEquals(share >= 0.5, videoState.b);
        // Keeps the share between those bounds, so the display check must pass and the video check
        // must fail.
        assertTrue(share >= 0.3 && share < 0.5);
    }

    @Test
    public void callsTellTheirCallbackOnceAndUrlFailuresAreLoggedWithoutStoppingTheRest() {
        Callback callback = new Callback() {
            public void onResponse(Call call, Response response) { calls.add("response " + new String(response.body)); }
            public void onFailure(Call call, IOException error) { calls.add("failure " + error.getMessage()); }
        };
        // Each HttpCall's executor runs at enqueue. A returned response reaches onResponse with
        // its body.
        new HttpCall(Request.get("https://a/"), request -> new Response(request.url.getBytes())).enqueue(callback);
        // A thrown IOException reaches onFailure with its own message.
        new HttpCall(Request.get("https://b/"), request -> {
            throw new IOException("offline");
        }).enqueue(callback);
        // An IOException found down the cause chain is unwrapped, so the failure reads "wrapped".
        new HttpCall(Request.get("https://c/"), request -> {
            throw new IllegalStateException(new RuntimeException(new IOException("wrapped")));
        }).enqueue(callback);
        // With no IOException in the chain, onFailure gets an IOException whose message is the
        // toString of a Throwable reading "Unknown Error".
        new HttpCall(Request.get("https://d/"), request -> {
            throw new IllegalStateException("no io");
        }).enqueue(callback);
        assertEquals(List.of("response https://a/", "failure offline", "failure wrapped",
                "failure java.lang.Throwable: Unknown Error"), calls);

        SimpleHttpClient client = new SimpleHttpClient();
        client.a = new Logger() {
            public boolean isLoggingEnabled() { return true; }
            public void info(LogDomain domain, String format, Object... args) { }
            public void warning(LogDomain domain, String format, Object... args) { }
            public void debug(LogDomain domain, String format, Object... args) { }
            public void error(LogDomain domain, String format, Object... args) { calls.add(format); }
        };
        // Kind 15 fires the URLs in order. The malformed one is logged as an error, and the URL
        // after it is still read.
        new TaskRunnable(client, 15, new String[] {"https://a/", "bad url", "https://b/"}).run();
        assertEquals(List.of("https://a/", "https://b/"), client.read);
        assertEquals("Could not fire url: bad url", calls.get(calls.size() - 1));
    }

    @Test
    public void tableChangesReachEveryObserverButTheClientsOwnAndStatesReachTheirListeners() {
        TableTracker tracker = new TableTracker();
        TableTracker.TableListener local = tables -> calls.add("local " + tables);
        // The local listener and the ClientObserver both watch "skins".
        tracker.observers.putIfAbsent(local, new TableTracker.ObserverEntry(local, Set.of("skins")));
        InvalidationClient.ClientObserver own = new InvalidationClient.ClientObserver() {
            public void onInvalidated(Set<String> tables) { calls.add("own " + tables); }
        };
        tracker.observers.putIfAbsent(own, new TableTracker.ObserverEntry(own, Set.of("skins")));
        String[] changed = {"SKINS", "maps"};
        // Kind 2 reports the changed names to the observers. "SKINS" matches "skins" despite the
        // case difference, "maps" matches nothing, and the ClientObserver is left out.
        new TaskRunnable(new InvalidationClient(tracker), 2, changed).run();
        assertEquals(List.of("local [skins]"), calls);

        trackers.StateTracker<String> state = new trackers.StateTracker<>();
        state.currentState = "charging";
        constraints.StateListener<String> listener = value -> calls.add("state " + value);
        // Kind 5 gives the tracker's current state to each listener in the list, so the listener
        // listed twice is told twice.
        new TaskRunnable(List.of(listener, listener), 5, state).run();
        assertEquals(List.of("local [skins]", "state charging", "state charging"), calls);
    }

    @Test
    public void handlersForgetTheirActionBeforeRunningItAndClosedAdsAreReleasedBeforeTheListenerHears() {
        AppBackgroundAwareHandler handler = new AppBackgroundAwareHandler();
        AppBackgroundDetector.Listener listener = new AppBackgroundDetector.Listener() { };
        handler.e = listener;
        handler.b.listeners.add(listener);
        Runnable action = () -> calls.add("ran pending=" + handler.d + " listening=" + handler.b.listeners.size());
        handler.d = action;
        // Kind 12 nulls the field holding the action and removes the handler's listener before
        // running the action, as the recorded "pending=null listening=0" shows.
        new TaskRunnable(handler, 12, action).run();

        RewardedCsmAdPresenterImpl presenter = new RewardedCsmAdPresenterImpl();
        RewardedCsmAdImpl ad = new RewardedCsmAdImpl(new EventListener() {
            public void onAdLoaded(RewardedInterstitialAd ad) { }
            public void onAdFailedToLoad(RewardedRequestError error) { }
            public void onAdStarted(RewardedInterstitialAd ad) { }
            public void onAdReward(RewardedInterstitialAd ad) { }
            public void onAdTTLExpired(RewardedInterstitialAd ad) { }
            public void onAdError(RewardedInterstitialAd ad, RewardedError error) { }
            public void onAdClicked(RewardedInterstitialAd ad) { }
            public void onAdClosed(RewardedInterstitialAd ad) { calls.add("onAdClosed released=" + presenter.released); }
        });
        // Kind 21 releases the presenter before calling onAdClosed, so the listener sees
        // released=true.
        new TaskRunnable(new RewardedCsmAdImpl.a(ad), 21, presenter).run();

        VastElementView element = new VastElementView(app);
        VastElementPresenterImpl elementPresenter = new VastElementPresenterImpl();
        elementPresenter.contentLoaded = true;
        element.d = elementPresenter;
        // While this flag is true, kind 1 leaves the HTML unloaded.
        element.g = true;
        new TaskRunnable(element, 1, "<p>gone</p>").run();
        assertNull(element.html);
        element.g = false;
        // With the flag false, kind 1 loads the HTML and resets the presenter's content-loaded
        // flag to false.
        new TaskRunnable(element, 1, "<p>icon</p>").run();
        assertEquals("<p>icon</p>", element.html);
        assertFalse(elementPresenter.contentLoaded);
        assertEquals(List.of("ran pending=null listening=0", "onAdClosed released=true"), calls);
    }

    @Test
    public void intentsNoAppHandlesAreDroppedAndOthersStartInANewTaskOutsideAnActivity() {
        Intent view = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=x"));
        // Kind 17 starts nothing when no activity resolves the intent.
        new TaskRunnable(app, 17, view).run();
        assertNull(shadowOf(app).getNextStartedActivity());
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "store";
        info.activityInfo.name = "Store";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(view, info);
        // Once the package manager resolves the intent, it is started with FLAG_ACTIVITY_NEW_TASK.
        // Android needs that flag to start an activity from a non-activity context such as the
        // application.
        new TaskRunnable(app, 17, view).run();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void runsSetTheirFlagOnlyWhenTheActionReturnsAndTheEmptyKindsThrow() {
        java.util.concurrent.atomic.AtomicBoolean done = new java.util.concurrent.atomic.AtomicBoolean();
        // Kind 18 runs the runnable and sets the flag afterwards, so the flag is true only once
        // the action has returned.
        new TaskRunnable((Runnable) () -> calls.add("ran"), 18, done).run();
        assertTrue(done.get());
        java.util.concurrent.atomic.AtomicBoolean failed = new java.util.concurrent.atomic.AtomicBoolean();
        // An exception from the action propagates out of run() and leaves the flag false.
        assertThrows(IllegalStateException.class, () -> new TaskRunnable((Runnable) () -> {
            throw new IllegalStateException();
        }, 18, failed).run());
        assertFalse(failed.get());
        // Kinds 3 and 4 throw NullPointerException when given a null target.
        assertThrows(NullPointerException.class, () -> new TaskRunnable(null, 3, null).run());
        assertThrows(NullPointerException.class, () -> new TaskRunnable(null, 4, "x").run());

        Typeface[] font = new Typeface[1];
        // Kind 0 passes the argument to onFontRetrieved unchanged.
        new TaskRunnable(new ResourcesCompat.FontCallback() {
            public void onFontRetrieved(Typeface typeface) { font[0] = typeface; }
            public void onFontRetrievalFailed(int reason) { }
        }, 0, Typeface.MONOSPACE).run();
        assertSame(Typeface.MONOSPACE, font[0]);
        assertEquals(List.of("ran"), calls);
    }
}
