/*
 * Packs many unrelated one-argument actions into one Consumer type. The constructor captures a
 * target object and a case number; accept later receives a second object, casts both to the types
 * that case expects, and makes the call. In most cases the argument is a listener, callback or
 * registry that receives the target, while the builder cases and case 4 instead feed the argument
 * into the target. A target or argument of the wrong type for its case makes accept throw
 * ClassCastException.
 */
package com.smaato.sdk.banner.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import com.smaato.sdk.core.KeyValuePairs;
import com.smaato.sdk.core.ad.AdLoaderPlugin;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.api.ApiAdRequest;
import com.smaato.sdk.core.api.SomaApiContext;
import com.smaato.sdk.core.browser.BrowserController$ModelCallback;
import com.smaato.sdk.core.csm.CsmAdObject;
import com.smaato.sdk.core.csm.CsmAdPresenterBuilder;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.ViewLifecycle;
import com.smaato.sdk.core.tracker.VisibilityTracker;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.Size;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.UIUtils;
import com.smaato.sdk.core.util.ViewUtils;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.image.ad.StaticImageAdController$AttachListener;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;
import com.smaato.sdk.richmedia.ad.RichMediaAdObject;
import com.smaato.sdk.richmedia.ad.RichMediaInterstitialPresenter$AttachListener;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTracker;
import com.smaato.sdk.richmedia.mraid.bridge.ErrorListener;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAppOrientation;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAudioVolumeLevel;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidLocationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.PlacementType;
import com.smaato.sdk.richmedia.mraid.exception.MraidException;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl$InteractorCallback;
import com.smaato.sdk.richmedia.mraid.presenter.OrientationManager;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.vast.model.Extension;
import com.smaato.sdk.video.vast.model.IconClicks;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.VastTree;

import ad.wiring.TypedConsumer;
import ad.wiring.PresenterIntentAction;

import java.util.List;

// Applies one of several actions to the captured target, selected by caseId.
public final class BannerActionConsumer implements Consumer {
    /**
     * Chooses the branch in accept; any value without its own case, including 12 and every value
     * above 28, takes the default branch.
     */
    public final int caseId;
    /**
     * Captured object whose type depends on caseId; the constructor does not check it against
     * caseId, so a mismatch only shows up when accept casts it.
     */
    public final Object target;

    public BannerActionConsumer(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        // Each branch returns right after its single action, so no case falls through into the
        // next.
        switch (this.caseId) {
            case 0: {
                BannerViewLoader.LoadResult loadResult = (BannerViewLoader.LoadResult) target;
                BannerViewLoader bannerViewLoader = (BannerViewLoader) obj;
                // Here the roles are reversed: the loader arrives as the argument and the captured
                // load result is handed to it.
                bannerViewLoader.handleLoadResult(loadResult);
                return;
            }
            case 1: {
                BannerView bannerView = (BannerView) target;
                BannerView.EventListener eventListener = (BannerView.EventListener) obj;
                eventListener.onAdImpression(bannerView);
                return;
            }
            case 2: {
                BannerError bannerError = (BannerError) target;
                ((BannerView) obj).notifyError(bannerError);
                return;
            }
            case 3: {
                BannerAdPresenter bannerAdPresenter = (BannerAdPresenter) target;
                ((BannerView) obj).showPresenter(bannerAdPresenter);
                return;
            }
            case 4: {
                ((ApiAdRequest.Builder) target).setKeyValuePairs(((KeyValuePairs) obj).getAllKeyValuePairs());
                return;
            }
            case 5: {
                BrowserController$ModelCallback modelCallback = (BrowserController$ModelCallback) target;
                Intent intent = (Intent) obj;
                // Hands the browser view, through Objects.onNotNull, to a PresenterIntentAction
                // built from the callback, case 5 and the received intent.
                Objects.onNotNull(modelCallback.this$0.browserView, new PresenterIntentAction(modelCallback, 5, intent));
                return;
            }
            case 6: {
                CsmAdObject csmAdObject = (CsmAdObject) target;
                ((CsmAdPresenterBuilder.PassbackUrlRequestListener) obj).onCallPassbackUrl(csmAdObject.getPassback());
                return;
            }
            case 7: {
                AdPresenterModuleInterface moduleInterface = (AdPresenterModuleInterface) target;
                ((DiRegistry) obj)
                        .registerFactory(moduleInterface.moduleDiName(), AdLoaderPlugin.class,
                        Objects.requireNonNull(moduleInterface.getAdLoaderPluginFactory()));
                return;
            }
            case 8: {
                AdPresenterNameShaper nameShaper = (AdPresenterNameShaper) target;
                ((DiRegistry) obj).registerSingletonFactory(AdPresenterNameShaper.class, new factories.ValueFactory(nameShaper, 0));
                return;
            }
            case 9: {
                ViewLifecycle viewLifecycle = (ViewLifecycle) target;
                Lifecycle.Observer observer = (Lifecycle.Observer) obj;
                observer.onResume(viewLifecycle);
                return;
            }
            case 10: {
                StaticImageAdController$AttachListener attachListener = (StaticImageAdController$AttachListener) target;
                VisibilityTracker visibilityTracker = (VisibilityTracker) obj;
                // The owner's reference is cleared before the tracker is destroyed, so the owner
                // no longer holds a tracker that is being torn down.
                attachListener.this$0.visibilityTrackerReference.set(null);
                visibilityTracker.destroy();
                return;
            }
            case 11: {
                View view = (View) target;
                View.OnClickListener clickListener = (View.OnClickListener) obj;
                clickListener.onClick(view);
                return;
            }
            case 13: {
                RichMediaInterstitialPresenter$AttachListener attachListener = (RichMediaInterstitialPresenter$AttachListener) target;
                RichMediaVisibilityTracker visibilityTracker = (RichMediaVisibilityTracker) obj;
                // Same order as the static-image case: drop the stored reference first, then
                // destroy the tracker.
                attachListener.this$0.visibilityTrackerReference.set(null);
                visibilityTracker.destroy();
                return;
            }
            case 14: {
                com.smaato.sdk.richmedia.ad.RichMediaInterstitialPresenter.InteractorCallback interactorCallback = (com.smaato.sdk.richmedia.ad.RichMediaInterstitialPresenter.InteractorCallback) target;
                ((InterstitialAdPresenter.Listener) obj).onAdUnload(interactorCallback.this$0);
                return;
            }
            case 15: {
                RichMediaAdInteractor interactor = (RichMediaAdInteractor) target;
                Exception exception = (Exception) obj;
                SomaApiContext somaApiContext = interactor.getAdObject().getSomaApiContext();
                List<String> clickTrackingUrls = interactor.getAdObject().getClickTrackingUrls();
                // Passes the ad's API context, its click tracking URLs and the exception to the
                // quality-violation handler, which decides whether any action is required.
                interactor.adQualityViolationUtils.handleAdQualityViolationIfRequired(somaApiContext, clickTrackingUrls, exception);
                return;
            }
            case 16: {
                Throwable mraidException = (MraidException) target;
                ((ErrorListener) obj).onError("setExpandProperties", mraidException.getMessage());
                return;
            }
            case 17: {
                MraidAudioVolumeLevel volumeLevel = (MraidAudioVolumeLevel) target;
                ((MraidInteractor.Callback) obj).processAudioVolumeChange(volumeLevel);
                return;
            }
            case 18: {
                MraidLocationProperties locationProperties = (MraidLocationProperties) target;
                ((MraidInteractor.Callback) obj).processLocationPropertiesChange(locationProperties);
                return;
            }
            case 19: {
                Boolean viewable = (Boolean) target;
                ((MraidInteractor.Callback) obj).processViewableChange(viewable);
                return;
            }
            case 20: {
                Rect maxSize = (Rect) target;
                ((MraidInteractor.Callback) obj).processMaxSizeChange(maxSize);
                return;
            }
            case 21: {
                PlacementType placementType = (PlacementType) target;
                ((MraidInteractor.Callback) obj).processPlacementType(placementType);
                return;
            }
            case 22: {
                MraidPresenterImpl presenter = (MraidPresenterImpl) target;
                // The argument is cast to RichMediaAdContentView but only used as a View, for its
                // context and to find the root view.
                View contentView = (RichMediaAdContentView) obj;
                Context context = contentView.getContext();
                // Orientation, then screen size, then max size are pushed to the interactor in
                // that order, all derived from the content view's context.
                MraidAppOrientation orientation = MraidAppOrientation.from(context);
                MraidInteractor interactor = presenter.interactor;
                interactor.handleOrientationChange(orientation);
                Size displaySizeInDp = UIUtils.getDisplaySizeInDp(context);
                // The display size in dp becomes a rectangle anchored at the origin; a 360 by 640
                // dp display gives Rect(0, 0, 360, 640).
                Rect screenSize = new Rect(0, 0, displaySizeInDp.width, displaySizeInDp.height);
                interactor.handleScreenSizeInDpChange(screenSize);
                View rootView = ViewUtils.getRootView(contentView);
                // Without a root view the full screen size also serves as the max size; with one,
                // the max-size work is posted to the root view's message queue as a RootViewTask
                // and runs later, not within this call.
                if (rootView == null) {
                    interactor.handleScreenMaxSizeInDpChange(screenSize);
                } else {
                    rootView.post(new tasks.RootViewTask(presenter, rootView, context, 8));
                }
                return;
            }
            case 23: {
                MraidPresenterImpl$InteractorCallback interactorCallback = (MraidPresenterImpl$InteractorCallback) target;
                View contentView = (RichMediaAdContentView) obj;
                OrientationManager orientationManager = interactorCallback.this$0.orientationManager;
                Context context = contentView.getContext();
                // Called before setRequestedOrientation, which changes the Activity.
                Threads.ensureMainThread();
                Integer savedOrientation = orientationManager.savedOrientation;
                // The saved orientation is restored only when one exists and the context is an
                // Activity; otherwise it is left in place.
                if (savedOrientation != null && context instanceof Activity) {
                    ((Activity) context).setRequestedOrientation(savedOrientation);
                    // Clearing the saved value means a second call does nothing until an
                    // orientation is saved again.
                    orientationManager.savedOrientation = null;
                }
                return;
            }
            case 24: {
                ((StringBuilder) target).append(String.format("limitAdTracking: %b,\n", (Boolean) obj));
                return;
            }
            case 25: {
                RichMediaAdContentView contentView = (RichMediaAdContentView) target;
                com.smaato.sdk.richmedia.widget.WebViewHolder webViewHolder = (com.smaato.sdk.richmedia.widget.WebViewHolder) obj;
                // Hands the holder's web view, through Objects.onNotNull, to a TypedConsumer built
                // from the holder and case 27, then detaches the holder from the content view.
                Objects.onNotNull(webViewHolder.webView, new TypedConsumer(webViewHolder, 27));
                contentView.webViewHolder = null;
                return;
            }
            case 26: {
                ((Extension.Builder) target).setType((String) obj);
                return;
            }
            case 27: {
                ((IconClicks.Builder) target).setIconClickThrough((String) obj);
                return;
            }
            case 28: {
                ((InLine.Builder) target).setAdTitle((String) obj);
                return;
            }
            default: {
                ((VastTree.Builder) target).setVersion((String) obj);
                return;
            }
        }
    }
}
