/* Stand-in for the image interstitial presenter of com.smaato.sdk.image.ad, named here by its use: the SDK minifies its name (not served) */
package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.core.util.notifier.Timer;

/**
 * The image interstitial presenter (minified name): b its logger, c its interactor, d its tracker maker, e the
 * background detector, g its timer, h its listener, i its state listener, j runs when its timer fires.
 */
public class ImageInterstitialPresenter extends BaseAdPresenter implements InterstitialAdPresenter {
    public Logger b;
    public ImageAdInteractor c;
    public VisibilityTrackerCreator d;
    public AppBackgroundDetector e;
    public Timer g;
    public InterstitialAdPresenter.Listener h;
    public StateMachine.Listener i;
    public Runnable j;

    public ImageInterstitialPresenter(AppBackgroundDetector detector, Logger logger, VisibilityTrackerCreator trackerCreator, Timer timer, ImageAdInteractor interactor) {
        e = detector;
        b = logger;
        d = trackerCreator;
        g = timer;
        c = interactor;
    }
}
