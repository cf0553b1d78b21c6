/*
 * Bundles a kind number, a target and a payload into one Runnable so that many unrelated small
 * jobs can be posted to a handler or executor through a single class. run() switches on kind and
 * casts target and payload to the types that branch expects, so a mismatched pairing fails with
 * ClassCastException when the task runs, not when it is built. The class keeps no state beyond its
 * three final fields. Each branch reads and writes only the objects it was given, and some of them
 * hold locks on those objects while doing so.
 */
package app.task;

import android.app.Activity;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import androidx.work.impl.workers.ConstraintTrackingWorkerFields;

import com.applovin.exoplayer2.m.n_2;
import com.applovin.exoplayer2.m.o_2;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.common.util.concurrent.ListenableFuture;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.FormatType;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.api.ImpressionCountingType;
import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.network.Callback;
import com.smaato.sdk.core.network.Response;
import com.smaato.sdk.core.network.simplehttp.SimpleHttpClient;
import com.smaato.sdk.core.tracker.VisibilityTracker;
import com.smaato.sdk.core.util.Intents;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdImpl;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenter;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTracker;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

import callbacks.RichMediaConsumer;

import vast.player.callbacks.DispatchConsumer;

import sdkcallbacks.IndexedAction;

import invalidation.InvalidationClient;
import invalidation.TableTracker;

import trackers.StateTracker;
import constraints.StateListener;
import trackinglog.TrackingLog;
import handlers.ResultHandler;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import streams.SubscribeOnSource;

// Runs one of several small tasks, chosen by kind, on a target and a payload.
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * The argument order is target, kind, payload, which differs from the field order.
     */
    public TaskRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    // Completes the worker's future with a retry result if constraints are unmet, else forwards the inner future.
    private final void forwardFuture() {
        // The unmet-constraints check and the completion of the future both run while holding the
        // worker's lock object. Any code that synchronizes on the same lock therefore sees them as
        // one step.
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) target;
        ListenableFuture innerFuture = (ListenableFuture) payload;
        synchronized (ConstraintTrackingWorkerFields.lock(worker)) {
            if (ConstraintTrackingWorkerFields.constraintsUnmet(worker)) {
                SettableFuture<ListenableWorker.Result> future = ConstraintTrackingWorkerFields.future(worker);
                String tag = TrackingLog.tag;
                // A Retry result asks WorkManager to run the work again later instead of marking
                // it finished.
                future.set(new ListenableWorker.Result.Retry());
            } else {
                // setFuture makes the outer future complete with whatever the inner future
                // produces.
                ConstraintTrackingWorkerFields.future(worker).setFuture(innerFuture);
            }
        }
    }

    @Override
    public final void run() {
        // z holds the visibility verdict for kinds 16 and 22, and each of those assigns it on
        // every path before reading it.
        boolean z = true;
        switch (kind) {
            // Kind 1 and any other kind without its own case land here, so they need a
            // VastElementView target and a String payload.
            default:
                VastElementView element = (VastElementView) target;
                String html = (String) payload;
                // When g is set, nothing happens. Otherwise d, if non-null, is given a
                // DispatchConsumer(6) before the HTML is loaded.
                if (!element.g) {
                    Objects.onNotNull(element.d, new DispatchConsumer(6));
                    element.loadHtml(html);
                }

                break;
            case 0:
                ResourcesCompat.FontCallback fontCallback = (ResourcesCompat.FontCallback) target;
                Typeface typeface = (Typeface) payload;
                fontCallback.onFontRetrieved(typeface);
                break;
            case 2:
                InvalidationClient owner = (InvalidationClient) target;
                String[] forwardingTables = (String[]) payload;
                int flags = InvalidationClient.Options.flags;
                TableTracker helper = owner.tracker;
                // Observers receive a copy of the table names, so later writes to the caller's
                // array do not reach them.
                String[] forwardingTablesCopy = Arrays.copyOf(forwardingTables, forwardingTables.length);
                // getClass() here only forces a NullPointerException when tracker is null.
                helper.getClass();
                // The observers map is iterated under its own lock, so code that registers or
                // removes observers under that lock cannot change it mid-loop.
                synchronized (helper.observers) {
                    for (Iterator<Map.Entry<TableTracker.TableListener, TableTracker.ObserverEntry>> iterator = helper.observers.iterator(); iterator.hasNext(); ) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        TableTracker.TableListener key = (TableTracker.TableListener) entry.getKey();
                        TableTracker.ObserverEntry value = (TableTracker.ObserverEntry) entry.getValue();
                        key.getClass();
                        // Every observer is notified except the client's own ClientObserver.
                        if (!(key instanceof InvalidationClient.ClientObserver)) {
                            value.notifyByTables(forwardingTablesCopy);
                        }
                    }
                }
                break;
            case 3:
                throw null;
            case 4:
                Objects.requireNonNull(payload);
                throw null;
            case 5:
                // Here target is the listener list and payload is the tracker. Each listener, in
                // list order, gets currentState as read at its own call.
                List listenersList = (List) target;
                StateTracker owner3 = (StateTracker) payload;
                for (Iterator iterator = listenersList.iterator(); iterator.hasNext(); ) {
                    StateListener listener = (StateListener) iterator.next();
                    listener.onStateChanged(owner3.currentState);
                }
                break;
            case 6:
                forwardFuture();
                break;
            case 7:
                n_2.a_2.h((n_2.a_2) target, (o_2) payload);
                break;
            case 8:
                n_2.a_2.f((n_2.a_2) target, (String) payload);
                break;
            case 9:
                JobService jobService = (JobInfoSchedulerService) target;
                JobParameters jobParameters = (JobParameters) payload;
                // Passing false tells JobScheduler the job is done and should not be rescheduled.
                jobService.jobFinished(jobParameters, false);
                break;
            case 10:
                com.ironsource.mediationsdk.testSuite.e.b_2.d((com.ironsource.mediationsdk.testSuite.e.b_2) target,
                        (String) payload);
                break;
            case 11:
                BannerViewLoader bannerViewLoader = (BannerViewLoader) target;
                AdPresenter presenter = (AdPresenter) payload;
                // Nothing runs when presenterReference holds null. Otherwise a d_2 built from the
                // loader, 2 and the payload presenter is applied to the held presenter.
                Objects.onNotNull(bannerViewLoader.presenterReference.get(), new com.smaato.sdk.core.ad.d_2(bannerViewLoader, 2, presenter));
                break;
            case 12:
                AppBackgroundAwareHandler appBackgroundAwareHandler = (AppBackgroundAwareHandler) target;
                Runnable runnable = (Runnable) payload;
                // d is cleared and listener e is removed from b before the payload runs. If the
                // payload throws, that cleanup has already happened.
                appBackgroundAwareHandler.d = null;
                AppBackgroundDetector.Listener listener2 = appBackgroundAwareHandler.e;
                AppBackgroundDetector appBackgroundDetector = appBackgroundAwareHandler.b;
                appBackgroundDetector.deleteListener(listener2);
                runnable.run();
                break;
            case 13:
                SubscribeOnSource subscribeOnSource = (SubscribeOnSource) target;
                SubscribeOnSource.Subscriber subscriber = (SubscribeOnSource.Subscriber) payload;
                // The upstream subscribe call happens on whichever thread executes this task.
                subscribeOnSource.source.subscribe(subscriber);
                break;
            case 14:
                com.smaato.sdk.core.network.HttpCall call = (com.smaato.sdk.core.network.HttpCall) target;
                Callback callback = (Callback) payload;
                // getClass() only forces a NullPointerException when call is null.
                call.getClass();
                try {
                    Response response = call.call();
                    // The response is closed after onResponse returns. If onResponse throws, the
                    // response is closed first, any close failure is attached as suppressed, and
                    // the original error is rethrown.
                    try {
                        callback.onResponse(call, response);
                    } catch (Throwable error) {
                        try {
                            response.close();
                        } catch (Throwable closeError) {
                            error.addSuppressed(closeError);
                        }
                        throw error;
                    }
                    response.close();
                } catch (Exception e) {
                    Throwable cause = e;
                    while (true) {
                        if (cause == null) {
                            // Reached when the chain ends without any IOException, so a fresh
                            // IOException is reported instead.
                            callback.onFailure(call, new IOException(new Throwable("Unknown Error")));
                            break;
                        }
                        if (cause instanceof IOException) {
                            callback.onFailure(call, (IOException) cause);
                            break;
                        }
                        cause = cause.getCause();
                    }
                }
                break;
            case 15:
                SimpleHttpClient simpleHttpClient = (SimpleHttpClient) target;
                String[] urls = (String[]) payload;
                simpleHttpClient.getClass();
                // URLs are fetched one after another and their bodies ignored. A failure is logged
                // and the loop continues, so one bad URL does not stop the rest; an empty array
                // does nothing.
                for (String url : urls) {
                    try {
                        simpleHttpClient.readString(url);
                    } catch (Exception e2) {
                        simpleHttpClient.a.error(LogDomain.CORE, kotlinx.coroutines.internal.j_2.l("Could not fire url: ", url), new Object[0]);
                    }
                }
                break;
            case 16:
                VisibilityTracker visibilityTracker = (VisibilityTracker) target;
                VisibilityTracker.b_2 visibilityState = (VisibilityTracker.b_2) payload;
                View view = visibilityTracker.a.get();
                // When a yields null, the state is left untouched and a is not called again.
                if (view != null) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    Threads.ensureMainThread();
                    // The view counts as not visible unless it has window focus, positive width
                    // and height, and is shown.
                    if (!view.hasWindowFocus() || (!(view.getWidth() > 0) || !(view.getHeight() > 0)) || !view.isShown()) {
                        z = false;
                    } else {
                        Rect rect = new Rect();
                        if (view.getGlobalVisibleRect(rect)) {
                            // Despite its name, width is the visible area in pixels, taken from
                            // the global visible rectangle.
                            int width = rect.width() * rect.height();
                            ImpressionCountingType impressionCountingType = visibilityTracker.f;
                            if (impressionCountingType != null && impressionCountingType.equals(ImpressionCountingType.VIEWABLE)) {
                                int width2 = view.getHeight() * view.getWidth();
                                FormatType formatType = FormatType.VIDEO;
                                // With VIEWABLE counting, video needs half its area visible. Other
                                // formats need half when the full area is under 242500 pixels and
                                // 30% otherwise; for example, a 600x500 view (300000 px) passes
                                // with 90000 px visible.
                                z = visibilityTracker.e.equals(formatType) ? width >= 0.5d * ((double) width2) : width2 < 242500 ? ((double) width) >= ((double) width2) * 0.5d : ((double) width) >= 0.3d * ((double) width2);
                            } else {
                                // Otherwise the required fraction is c. For example, with c at
                                // 0.5, a 100x100 view needs 5000 visible pixels.
                                z = ((double) width) >= ((double) (view.getWidth() * view.getHeight())) * visibilityTracker.c;
                            }
                        } else {
                            z = false;
                        }
                    }
                    // The elapsed time since a is added to the total c only when the previous
                    // check (b) saw the view visible, even if this check finds it hidden. This
                    // branch never resets c.
                    if (visibilityState.b) {
                        long j = visibilityState.c + (uptimeMillis - visibilityState.a);
                        visibilityState.c = j;
                        // Once the total reaches d, the listener gets IndexedAction(25) and a is
                        // not called again. For example, with d at 1000 and checks 250 ms apart,
                        // the fourth interval that starts visible reaches it.
                        if (j >= visibilityTracker.d) {
                            Objects.onNotNull(visibilityTracker.listener, new IndexedAction(25));
                        } else {
                            visibilityState.a = uptimeMillis;
                            visibilityState.b = z;
                            visibilityTracker.a(visibilityState);
                        }
                    } else {
                        // After a check that began hidden, only the timestamp and the new flag are
                        // stored before a is called with the state.
                        visibilityState.a = uptimeMillis;
                        visibilityState.b = z;
                        visibilityTracker.a(visibilityState);
                    }
                }
                break;
            case 17:
                Context context = (Context) target;
                Intent intent = (Intent) payload;
                // Nothing launches unless canHandleIntent approves. A context that is not an
                // Activity needs FLAG_ACTIVITY_NEW_TASK, because Android rejects startActivity
                // from such a context without it.
                if (Intents.canHandleIntent(context, intent)) {
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                }
                break;
            case 18:
                Runnable action = (Runnable) target;
                AtomicBoolean runnableComplete = (AtomicBoolean) payload;
                action.run();
                // The flag is set only after the action returns normally; if the action throws, it
                // stays false.
                runnableComplete.set(true);
                break;
            case 19:
                ResultHandler.deliver((ResultHandler) target, payload);
                break;
            case 20:
                ((ImageView) target).setImageBitmap((Bitmap) payload);
                break;
            case 21:
                RewardedCsmAdImpl.a closeListener = (RewardedCsmAdImpl.a) target;
                RewardedCsmAdPresenter rewardedCsmAdPresenter = (RewardedCsmAdPresenter) payload;
                // getClass() only forces a NullPointerException when the listener is null.
                closeListener.getClass();
                // The presenter is released before onAdClosed reaches the owning ad's a.
                rewardedCsmAdPresenter.release();
                RewardedCsmAdImpl rewardedCsmAdImpl = closeListener.this$0;
                rewardedCsmAdImpl.a.onAdClosed(rewardedCsmAdImpl);
                break;
            case 22:
                // This follows kind 16, with j compared to VIEWABLE, k to VIDEO, b as the
                // fraction, c as the time limit and e as the listener target.
                RichMediaVisibilityTracker richMediaVisibilityTracker = (RichMediaVisibilityTracker) target;
                RichMediaVisibilityTracker.b_2 richMediaState = (RichMediaVisibilityTracker.b_2) payload;
                View view2 = richMediaVisibilityTracker.a.get();
                if (view2 != null) {
                    long uptimeMillis2 = SystemClock.uptimeMillis();
                    Threads.ensureMainThread();
                    if (view2.hasWindowFocus() && (view2.getWidth() > 0 && view2.getHeight() > 0) && view2.isShown()) {
                        Rect rect2 = new Rect();
                        if (view2.getGlobalVisibleRect(rect2)) {
                            int width3 = rect2.width() * rect2.height();
                            ImpressionCountingType impressionCountingType2 = ImpressionCountingType.VIEWABLE;
                            // equals is called on j directly, so j must be non-null here.
                            if (richMediaVisibilityTracker.j.equals(impressionCountingType2)) {
                                int width4 = view2.getHeight() * view2.getWidth();
                                FormatType formatType2 = FormatType.VIDEO;
                                z = richMediaVisibilityTracker.k.equals(formatType2) ? width3 >= 0.5d * ((double) width4) : width4 < 242500 ? ((double) width3) >= ((double) width4) * 0.5d : ((double) width3) >= 0.3d * ((double) width4);
                            } else {
                                z = ((double) width3) >= ((double) (view2.getHeight() * view2.getWidth())) * richMediaVisibilityTracker.b;
                            }
                        } else {
                            z = false;
                        }
                    } else {
                        z = false;
                    }
                    if (richMediaState.b) {
                        long j2 = richMediaState.c + (uptimeMillis2 - richMediaState.a);
                        richMediaState.c = j2;
                        // Reaching the limit also writes an info log before the listener is
                        // invoked.
                        if (j2 >= richMediaVisibilityTracker.c) {
                            Log.i("AD:", "STATUS_onVisibilityHappen");
                            Objects.onNotNull(richMediaVisibilityTracker.e, new RichMediaConsumer(25));
                        } else {
                            richMediaState.a = uptimeMillis2;
                            richMediaState.b = z;
                            richMediaVisibilityTracker.b(richMediaState);
                        }
                    } else {
                        richMediaState.a = uptimeMillis2;
                        richMediaState.b = z;
                        richMediaVisibilityTracker.b(richMediaState);
                    }
                }
                break;
        }
    }
}
