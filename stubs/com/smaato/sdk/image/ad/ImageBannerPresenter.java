/* Stand-in for the image banner presenter of com.smaato.sdk.image.ad, named here by its use: the SDK minifies its name (not served) */
package com.smaato.sdk.image.ad;

import android.view.View;

import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.openmeasurement.OMImageViewabilityTracker;
import com.smaato.sdk.core.tracker.VisibilityTracker;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.StateMachine;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The image banner presenter (minified name): b its logger, c its interactor, d its tracker maker, e the background
 * detector, f its visibility tracker, h its banner listener, i its state listener, j its viewability tracker, k its view.
 */
public class ImageBannerPresenter extends BaseAdPresenter implements BannerAdPresenter {
    public Logger b;
    public ImageAdInteractor c;
    public VisibilityTrackerCreator d;
    public AppBackgroundDetector e;
    public final AtomicReference<VisibilityTracker> f = new AtomicReference<>();
    public WeakReference<BannerAdPresenter.Listener> h = new WeakReference<>(null);
    public StateMachine.Listener i;
    public OMImageViewabilityTracker j;
    public View k;

    public ImageBannerPresenter(AppBackgroundDetector detector, Logger logger, OMImageViewabilityTracker viewabilityTracker,
            VisibilityTrackerCreator trackerCreator, ImageAdInteractor interactor) {
        e = detector;
        b = logger;
        j = viewabilityTracker;
        d = trackerCreator;
        c = interactor;
    }
}
