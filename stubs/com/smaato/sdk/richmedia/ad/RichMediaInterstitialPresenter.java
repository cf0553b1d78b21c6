/* Stand-in for com.smaato.sdk.richmedia.ad.RichMediaInterstitialPresenter (not served; minified b_2): the rich media interstitial presenter */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.openmeasurement.OMWebViewViewabilityTracker;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTrackerCreator;
import com.smaato.sdk.richmedia.mraid.MraidConfigurator;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTracker;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The rich media interstitial presenter: b is its logger, c its interactor, f the background detector, k its listener, l its state listener, m its content view, n runs when its
 * timer fires, o when its ad unloads.
 */
public class RichMediaInterstitialPresenter extends BaseAdPresenter implements InterstitialAdPresenter {
    public Logger b;
    public RichMediaAdInteractor c;
    public AppBackgroundDetector f;
    public InterstitialAdPresenter.Listener k;
    public StateMachine.Listener l;
    public WeakReference<RichMediaAdContentView> m = new WeakReference<>(null);
    public Runnable n;
    public Runnable o;
    public final AtomicReference<RichMediaVisibilityTracker> visibilityTrackerReference = new AtomicReference<>();

    public OMWebViewViewabilityTracker viewabilityTracker;
    public Timer timer;
    public RichMediaVisibilityTrackerCreator visibilityTrackerCreator;
    public MraidConfigurator mraidConfigurator;

    public RichMediaInterstitialPresenter(AppBackgroundDetector detector, Logger logger, OMWebViewViewabilityTracker viewabilityTracker, Timer timer,
            RichMediaAdInteractor interactor, RichMediaVisibilityTrackerCreator visibilityTrackerCreator, MraidConfigurator mraidConfigurator) {
        f = detector;
        b = logger;
        this.viewabilityTracker = viewabilityTracker;
        this.timer = timer;
        c = interactor;
        this.visibilityTrackerCreator = visibilityTrackerCreator;
        this.mraidConfigurator = mraidConfigurator;
    }

    /** Its interactor callback; this$0 is the presenter it belongs to. */
    public static class InteractorCallback {
        public final RichMediaInterstitialPresenter this$0;

        public InteractorCallback(RichMediaInterstitialPresenter presenter) {
            this$0 = presenter;
        }
    }
}
