/*
 * Performs one single-call action on the object passed to accept, where the action number fixed at
 * construction picks both the cast applied to that object and the method invoked on it. Branches
 * cast without checking, so an object of the wrong type throws ClassCastException. Several numbers
 * repeat the same behaviour: 0, 10, 11 and 12 all run a Runnable, and 14 and 15 both call
 * onImpressionTriggered, so callers cannot be told apart by behaviour.
 */
package app.ad.wiring;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.openmeasurement.ViewabilityTracker;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.image.ui.StaticImageAdContentView;
import com.smaato.sdk.interstitial.csm.SMAInterstitialNetworkEvent;
import com.smaato.sdk.rewarded.DiRewardedAds;
import com.smaato.sdk.rewarded.csm.SMARewardedNetworkEvent;
import com.smaato.sdk.rewarded.framework.RewardedAdModuleInterface;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTracker;
import com.smaato.sdk.richmedia.framework.OrientationChangeWatcher;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.ClosableView;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;

public final class UiActionConsumer implements Consumer {

    /**
     * Chosen once per instance; the same number gives the same action on every accept call.
     */
    public final int action;

    public UiActionConsumer(int action) {
        this.action = action;
    }

    @Override
    public final void accept(Object o) {
        switch (action) {
            case 0: {
                Runnable runnable = (Runnable) o;
                runnable.run();
                return;
            }
            // Actions 1 and 13 both hide a progress indicator, on a StaticImageAdContentView and
            // on a RichMediaAdContentView respectively; ImageAdClickListener shows the static one
            // before click handling starts.
            case 1: {
                ((StaticImageAdContentView) o).showProgressIndicator(false);
                return;
            }
            case 2: {
                ((InterstitialAdPresenter) o).onCloseClicked();
                return;
            }
            // Actions 3 and 6 show the ad of a network event, for interstitial and rewarded ads
            // respectively.
            case 3: {
                ((SMAInterstitialNetworkEvent) o).showAd();
                return;
            }
            // Actions 4 and 5 report load and then impression to a ViewabilityTracker.
            case 4: {
                ((ViewabilityTracker) o).trackLoaded();
                return;
            }
            case 5: {
                ((ViewabilityTracker) o).trackImpression();
                return;
            }
            case 6: {
                ((SMARewardedNetworkEvent) o).showAd();
                return;
            }
            // Adds the entries of a newly created rewarded ads registry to the given DiRegistry.
            case 7: {
                DiRegistry registry = (DiRegistry) o;
                final String moduleDiName = RewardedAdModuleInterface.MODULE_DI_NAME;
                registry.addFrom(DiRewardedAds.createRewardedAdsRegistry());
                return;
            }
            case 8: {
                ((RewardedAdPresenter) o).release();
                return;
            }
            case 9: {
                ((RichMediaVisibilityTracker) o).requestStartTracking();
                return;
            }
            case 10: {
                Runnable runnable = (Runnable) o;
                runnable.run();
                return;
            }
            case 11: {
                Runnable runnable = (Runnable) o;
                runnable.run();
                return;
            }
            case 12: {
                Runnable runnable = (Runnable) o;
                runnable.run();
                return;
            }
            case 13: {
                ((RichMediaAdContentView) o).showProgressIndicator(false);
                return;
            }
            case 14: {
                ((RichMediaAdInteractor.Callback) o).onImpressionTriggered();
                return;
            }
            case 15: {
                ((RichMediaAdInteractor.Callback) o).onImpressionTriggered();
                return;
            }
            case 16: {
                ((OrientationChangeWatcher.Listener) o).onOrientationChange();
                return;
            }
            // Registers two factories on the given DiRegistry: RichMediaDiService through
            // registerFactory and OrientationChangeWatcher through registerSingletonFactory.
            case 17: {
                DiRegistry registry = (DiRegistry) o;
                registry.registerFactory(richmedia.RichMediaDiService.class, new mediafactories.MediaClassFactory(18));
                registry.registerSingletonFactory(OrientationChangeWatcher.class, new corefactories.CoreClassFactory(23));
                return;
            }
            // Passes the key AUTO_RESIZE with an empty second value to a BiConsumer.
            case 18: {
                ((BiConsumer) o).accept("AUTO_RESIZE", "");
                return;
            }
            // Actions 19 and 25 report fixed MRAID errors through processError, naming the failed
            // command (playVideo or resize) and the reason.
            case 19: {
                ((MraidInteractor.Callback) o).processError("playVideo", "An empty URL received");
                return;
            }
            // Actions 20 to 26, other than 25, drive an MraidInteractor.Callback: 20 completes
            // loading, 21 and 26 collapse, and 22, 23 and 24 each request a visibility parameter
            // check.
            case 20: {
                ((MraidInteractor.Callback) o).processLoadCompleted();
                return;
            }
            case 21: {
                ((MraidInteractor.Callback) o).processCollapse();
                return;
            }
            case 22: {
                ((MraidInteractor.Callback) o).processVisibilityParamsCheck();
                return;
            }
            case 23: {
                ((MraidInteractor.Callback) o).processVisibilityParamsCheck();
                return;
            }
            case 24: {
                ((MraidInteractor.Callback) o).processVisibilityParamsCheck();
                return;
            }
            case 25: {
                ((MraidInteractor.Callback) o).processError("resize", "Resize properties should be set before resize");
                return;
            }
            case 26: {
                ((MraidInteractor.Callback) o).processCollapse();
                return;
            }
            // Hands Whatever.INSTANCE to a Consumer as its value.
            case 27: {
                ((Consumer) o).accept(Whatever.INSTANCE);
                return;
            }
            case 28: {
                ((ClosableView.OnCloseClickListener) o).onCloseClick();
                return;
            }
            // Covers action 29 and every number not listed, including negative ones, and destroys
            // the RichMediaWebView.
            default: {
                ((RichMediaWebView) o).destroy();
                return;
            }
        }
    }
}
