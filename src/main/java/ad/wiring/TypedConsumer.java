/*
 * Packs many unrelated one-argument callbacks into a single Consumer class: the int type picks a
 * case in accept, which casts the captured target and the accepted value to the classes that case
 * needs and performs one action. The cases cover listener notifications for banner, image,
 * interstitial and rich media presenters; dependency registry setup for CSM, image and generic
 * modules; browser wiring; forwarding of MRAID properties to callbacks; setters on VAST model
 * builders; and small tasks such as re-arming a repeating action or dismissing a dialog. Type 16
 * has no case and, like any unlisted value, reaches the Verification.Builder default.
 */
package ad.wiring;

import android.app.Dialog;

import app.component.ComponentFactory;
import app.component.InterstitialProviderFactory;
import app.detector.DetectorFactory;
import app.factory.IndexedFactory;
import app.rewarded.RewardedProviderFactory;
import app.task.AutoReloadTask;
import app.utils.UtilsFactory;
import com.smaato.sdk.banner.ad.AutoReloadInterval;
import com.smaato.sdk.banner.csm.BannerCsmAdPresenter;
import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl$a;
import com.smaato.sdk.banner.csm.BannerCsmModuleInterface;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AdLoaderPlugin;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.api.SomaApiContext;
import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.browser.BrowserController;
import com.smaato.sdk.core.browser.BrowserController$ModelCallback;
import com.smaato.sdk.core.csm.CsmAdInteractorProviderFunction;
import com.smaato.sdk.core.csm.CsmAdObject;
import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.csm.CsmAdPresenterBuilder;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.framework.ModuleInterface;
import com.smaato.sdk.core.framework.VisibilityPrivateConfig;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.ViewLifecycle;
import com.smaato.sdk.core.openmeasurement.ViewabilityPlugin;
import com.smaato.sdk.core.resourceloader.ResourceLoader;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.image.ad.ImageAdInteractor;
import com.smaato.sdk.image.ad.ImageAdObject;
import com.smaato.sdk.image.ad.ImageAdPresenterBuilderAdQualityViolationUtils;
import com.smaato.sdk.image.ad.ImageAdResponseParser;
import com.smaato.sdk.image.framework.ImageModuleInterface;
import com.smaato.sdk.image.resourceloader.ImageNetworkResourceStreamPreparationStrategy;
import com.smaato.sdk.image.resourceloader.ImagePersistingStrategy;
import com.smaato.sdk.image.resourceloader.ImageResourceTransformer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialRequestError;
import com.smaato.sdk.interstitial.csm.InterstitialCsmModuleInterface;
import com.smaato.sdk.rewarded.csm.RewardedCsmModuleInterface;
import com.smaato.sdk.richmedia.ad.RichMediaInterstitialPresenter$AttachListener;
import com.smaato.sdk.richmedia.mraid.RepeatableActionScheduler;
import com.smaato.sdk.richmedia.mraid.RepeatableActionScheduler$a;
import com.smaato.sdk.richmedia.mraid.bridge.ErrorListener;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAppOrientation;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidExposureProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;
import com.smaato.sdk.richmedia.mraid.exception.MraidException;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.vast.model.CompanionAds;
import com.smaato.sdk.video.vast.model.Verification;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * Consumer whose action on the accepted value is selected by {@code type}, applied to the captured {@code target}.
 */
public final class TypedConsumer implements Consumer {
    /**
     * Chooses the case in accept; values 0 to 28 have their own case except 16.
     */
    public final int type;
    public final Object target;

    /**
     * type selects the action and fixes which classes target and the accepted value
     * must have.
     */
    public TypedConsumer(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void accept(Object param) {
        // No case checks its casts, so a type paired with the wrong target or value fails with
        // ClassCastException at accept time.
        switch (type) {
            case 0: {
                // this$0 is the outer banner CSM presenter, the same object PresenterEventConsumer
                // reports on its failure and TTL paths.
                BannerCsmAdPresenterImpl$a owner = (BannerCsmAdPresenterImpl$a) this.target;
                ((CsmAdPresenter.Listener) param).onAdLoaded(owner.this$0);
                return;
            }
            case 1: {
                BannerCsmModuleInterface module = (BannerCsmModuleInterface) this.target;
                DiRegistry registry = (DiRegistry) param;
                // Every registration here is keyed by moduleDiName(), so each CSM module's
                // factories sit under its own name; cases 15 and 17 register the same first three
                // types, while this banner case adds VisibilityPrivateConfig and
                // VisibilityTrackerCreator.
                registry.registerFactory(module.moduleDiName(), CsmAdInteractorProviderFunction.class,
                        new BannerCsmFactory(module, 0));
                registry.registerFactory(module.moduleDiName(), ImpressionDetector.class, new CsmModuleFactory(0));
                registry.registerFactory(module.moduleDiName(), StateMachine.class, new StateFactory(1));
                registry.registerFactory(module.moduleDiName(), VisibilityPrivateConfig.class, new CsmModuleFactory(1));
                registry.registerFactory(module.moduleDiName(), VisibilityTrackerCreator.class, new BannerCsmFactory(module, 1));
                return;
            }
            case 2: {
                AutoReloadInterval interval = (AutoReloadInterval) this.target;
                BannerViewLoader loader = (BannerViewLoader) param;
                int seconds = interval.getSeconds();
                // The interval's seconds become the task's first argument; a 30-second interval
                // gives new AutoReloadTask(30, 1, loader), which is handed to loader.i.a.
                AutoReloadTask task = new AutoReloadTask(seconds, 1, loader);
                loader.i.a(task);
                return;
            }
            case 3:
                ((BannerView)param).b((BannerCsmAdPresenter) this.target);
            return;
            case 4: {
                BrowserController$ModelCallback callback = (BrowserController$ModelCallback) this.target;
                String url = (String) param;
                // onNotNull drops the URL when callback.this$0.browserView is null.
                Objects.onNotNull(callback.this$0.browserView, new com.smaato.sdk.core.ad.d_2(callback, 2, url));
                return;
            }
            case 5: {
                SmaatoSdkBrowserActivity activity = (SmaatoSdkBrowserActivity) this.target;
                BrowserController browserPresenter = (BrowserController) param;
                // The activity becomes the presenter's browserView and its webView becomes
                // model.c, each after a non-null check with the quoted message; browserView is
                // assigned before webView is checked, so a null webView throws after browserView
                // is already set.
                browserPresenter.browserView = Objects.requireNonNull(activity,
                        "Parameter browserView cannot be null for BrowserPresenter::initWithView");
                Objects.requireNonNull(activity.webView, "Parameter webView cannot be null for BrowserPresenter::initWithView");
                BrowserModel model = browserPresenter.b;
                model.c = Objects.requireNonNull(activity.webView, "Parameter webView cannot be null for BrowserModel::setWebView");
                return;
            }
            case 6:
                ((CsmAdPresenterBuilder.PassbackUrlRequestListener)param).onCallPassbackUrl(((CsmAdObject)this.target).getPassback());
            return;
            // Map.put replaces any earlier "adUnitId" entry with the accepted String.
            case 7:
                ((Map)this.target).put("adUnitId", (String)param);
            return;
            case 8: {
                // The requireNonNull check makes a module that returns no ad loader plugin factory
                // fail here, during registration.
                ModuleInterface module = (ModuleInterface) this.target;
                ((DiRegistry) param).registerFactory(module.moduleDiName(), AdLoaderPlugin.class,
                        Objects.requireNonNull(module.getAdLoaderPluginFactory()));
                return;
            }
            case 9: {
                ViewLifecycle lifecycle = (ViewLifecycle) this.target;
                ((Lifecycle.Observer) param).onDestroy(lifecycle);
                return;
            }
            case 10:
                ((DiRegistry)this.target).addFrom(((ViewabilityPlugin)param).diRegistry());
            return;
            case 11: {
                com.smaato.sdk.image.ad.ImageBannerPresenter imagePresenter = (com.smaato.sdk.image.ad.ImageBannerPresenter) this.target;
                // The value is cast to BannerAdPresenter.Listener, but only onAdImpressed,
                // declared on AdPresenter.Listener, is called.
                AdPresenter.Listener listener = (BannerAdPresenter.Listener) param;
                listener.onAdImpressed(imagePresenter);
                return;
            }
            case 12: {
                ImageAdInteractor interactor = (ImageAdInteractor) this.target;
                Exception e = (Exception) param;
                // The ad object in interactor.i supplies the API context and impression tracking
                // URLs that go, with the accepted exception, to the quality-violation handler in
                // interactor.j.
                ImageAdObject adObject = interactor.i;
                SomaApiContext somaApiContext = adObject.getSomaApiContext();
                List<String> impressionTrackingUrls = adObject.getImpressionTrackingUrls();
                interactor.j.handleAdQualityViolationIfRequired(somaApiContext, impressionTrackingUrls, e);
                return;
            }
            case 13: {
                ImageModuleInterface module = (ImageModuleInterface) this.target;
                DiRegistry registry = (DiRegistry) param;
                // ResourceLoader is a singleton keyed by the module's name, while the two
                // executors are singletons under fixed names, so both ExecutorService entries
                // resolve separately: one for device-local loading, one for network loading.
                registry.registerSingletonFactory(module.moduleDiName(), ResourceLoader.class, new IndexedFactory(1));
                registry.registerSingletonFactory("ImageModuleInterfaceRESOURCE_LOADING_DEVICE_LOCAL_EXECUTOR",
                        ExecutorService.class, new ComponentFactory(24));
                registry.registerSingletonFactory("ImageModuleInterfaceRESOURCE_LOADING_NETWORK_EXECUTOR",
                        ExecutorService.class, new IndexedFactory(2));
                // These three strategies and the quality-violation utils are registered without a
                // name, unlike the last three entries, which are keyed by moduleDiName().
                registry.registerFactory(ImageNetworkResourceStreamPreparationStrategy.class, new ComponentFactory(25));
                registry.registerFactory(ImagePersistingStrategy.class, new IndexedFactory(3));
                registry.registerFactory(ImageResourceTransformer.class, new ComponentFactory(26));
                registry.registerSingletonFactory(ImageAdPresenterBuilderAdQualityViolationUtils.class,
                        new UtilsFactory(29));
                registry.registerFactory(module.moduleDiName(), ImageAdResponseParser.class, new ComponentFactory(23));
                registry.registerFactory(module.moduleDiName(), VisibilityPrivateConfig.class, new IndexedFactory(0));
                registry.registerFactory(module.moduleDiName(), VisibilityTrackerCreator.class, new ModuleClassFactory(module, 4));
                return;
            }
            case 14:
                ((EventListener)param).onAdFailedToLoad((InterstitialRequestError) this.target);
            return;
            case 15: {
                InterstitialCsmModuleInterface module = (InterstitialCsmModuleInterface) this.target;
                DiRegistry registry = (DiRegistry) param;
                registry.registerFactory(module.moduleDiName(), CsmAdInteractorProviderFunction.class,
                        new InterstitialProviderFactory(module, 1));
                registry.registerFactory(module.moduleDiName(), ImpressionDetector.class, new ComponentFactory(29));
                registry.registerFactory(module.moduleDiName(), StateMachine.class, new IndexedFactory(8));
                return;
            }
            // Mirrors case 15 with the rewarded module's provider factory.
            case 17: {
                RewardedCsmModuleInterface module = (RewardedCsmModuleInterface) this.target;
                DiRegistry registry = (DiRegistry) param;
                registry.registerFactory(module.moduleDiName(), CsmAdInteractorProviderFunction.class,
                        new RewardedProviderFactory(module, 0));
                registry.registerFactory(module.moduleDiName(), ImpressionDetector.class, new DetectorFactory(7));
                registry.registerFactory(module.moduleDiName(), StateMachine.class, new IndexedFactory(14));
                return;
            }
            // The captured object is an inner class of the rich media banner presenter; the error
            // is reported on its enclosing presenter, this$0.
            case 18:
                ((BannerAdPresenter.Listener)param).onAdError(((com.smaato.sdk.richmedia.ad.RichMediaBannerPresenter.c_2)this.target).this$0);
            return;
            case 19: {
                RichMediaInterstitialPresenter$AttachListener attachListener = (RichMediaInterstitialPresenter$AttachListener) this.target;
                RichMediaAdContentView view = (RichMediaAdContentView) param;
                // The presenter's m is cleared before the accepted view is destroyed.
                attachListener.this$0.m.clear();
                view.destroy();
                return;
            }
            case 20: {
                RepeatableActionScheduler$a action = (RepeatableActionScheduler$a) this.target;
                Runnable runnable = (Runnable) param;
                // If run() throws, the re-arm below is skipped and the repetition stops.
                runnable.run();
                // Re-arm the timer after each run
                RepeatableActionScheduler scheduler = action.this$0;
                // scheduler.c and scheduler.e are read at each re-arm, so changes to them apply
                // from the next post on.
                scheduler.b.postDelayed("Repeatable action timer", scheduler.c, scheduler.e, null);
                return;
            }
            // The action name is always "setResizeProperties", whatever call raised the exception;
            // only its message varies.
            case 21:
                ((ErrorListener)param).onError("setResizeProperties", ((MraidException)this.target).getMessage());
            return;
            // Cases 22 to 25 each forward the captured MRAID value to the matching
            // MraidInteractor.Callback method.
            case 22:
                ((MraidInteractor.Callback)param).processOrientationPropertiesChange((MraidOrientationProperties) this.target);
            return;
            case 23:
                ((MraidInteractor.Callback)param).processExposureChange((MraidExposureProperties) this.target);
            return;
            case 24:
                ((MraidInteractor.Callback)param).processStateChange((MraidStateMachineFactory.State) this.target);
            return;
            case 25:
                ((MraidInteractor.Callback)param).processCurrentAppOrientationChange((MraidAppOrientation) this.target);
            return;
            // The accepted Consumer is called with the captured Whatever value.
            case 26:
                ((Consumer)param).accept((Whatever) this.target);
            return;
            case 27: {
                com.smaato.sdk.richmedia.widget.WebViewHolder dialogHolder = (com.smaato.sdk.richmedia.widget.WebViewHolder) this.target;
                Dialog dialog = (Dialog) param;
                // The dialog is dismissed first, and only then is the holder's webView reference
                // set to null.
                dialog.dismiss();
                dialogHolder.webView = null;
                return;
            }
            // The accepted value is applied to the captured builder; the result of setRequired is
            // discarded.
            case 28:
                ((CompanionAds.Builder)this.target).setRequired((CompanionAds.Required) param);
            return;
            // Every type without its own case lands here, so target must then be a Verification.Builder
            // and param a String.
            default:
                ((Verification.Builder)this.target).setVendor((String) param);
            return;
        }
    }
}
