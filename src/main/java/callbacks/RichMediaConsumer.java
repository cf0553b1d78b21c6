/*
 * Performs one of thirty fixed actions on the object it is handed, chosen only by the kind code
 * set at construction. Most kinds cast the argument to a listener, view, presenter, tracker or
 * Runnable and call a single method on it. Kinds 1, 11, 13, 15, 26 and 27 instead treat the
 * argument as a dependency registry and add factories for web view clients, native ads, rewarded
 * ads and MRAID audio and property providers. The class stores no data, so each result depends
 * only on kind and on the argument.
 */
package callbacks;

import android.view.View;
import android.widget.ImageButton;

import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.ad.SharedKeyValuePairsHolder;
import com.smaato.sdk.core.api.AdRequestExtrasProvider;
import com.smaato.sdk.core.config.ConfigurationRepository;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.openmeasurement.ViewabilityTracker;
import com.smaato.sdk.core.repository.AdLoadersRegistry;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebChromeClient;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.image.ad.ImageAdInteractor;
import com.smaato.sdk.image.ui.StaticImageAdContentView;
import com.smaato.sdk.interstitial.csm.SMAInterstitialNetworkEvent;
import com.smaato.sdk.nativead.model.omTracking.OMTrackingRemoteSource;
import com.smaato.sdk.nativead.model.soma.SomaRemoteSource;
import com.smaato.sdk.nativead.model.ub.UBRemoteSource;
import com.smaato.sdk.nativead.model.utils.IconImagesLoader;
import com.smaato.sdk.nativead.model.utils.VastTagConverter;
import com.smaato.sdk.nativead.repository.NativeAdRepository;
import com.smaato.sdk.rewarded.csm.SMARewardedNetworkEvent;
import com.smaato.sdk.rewarded.repository.DiRewardedAdRepositoryLayer;
import com.smaato.sdk.rewarded.repository.RetainedAdPresenterRepository;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTracker;
import com.smaato.sdk.richmedia.ad.tracker.VisibilityTrackerListener;
import com.smaato.sdk.richmedia.mraid.dataprovider.AudioVolumeContentObserver;
import com.smaato.sdk.richmedia.mraid.dataprovider.AudioVolumeObserver;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidSupportsProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MusicPlaybackVolume;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

import java.util.concurrent.ExecutorService;

import clients.ClientFactory;
import factories.InstanceFactory;
import providers.ComponentFactory;
import rewardedmodule.RewardedAdComponent;
import rewardedmodule.RewardedAdService;
import services.ServiceFactory;

public final class RichMediaConsumer implements Consumer {
    // Selects which action accept() performs with its argument.
    public final int kind;

    /**
     * Kind is not range-checked. Any value above 28, or any negative value, reaches the default
     * branch, which reports an open error to an MRAID callback.
     */
    public RichMediaConsumer(int kind) {
        this.kind = kind;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // Each branch performs one action and returns at once. If the argument's type does not
        // match kind, the cast throws ClassCastException, and the default branch is no exception.
        switch (kind) {
            case 0:
                ((BaseWebViewClient.WebViewClientCallback) obj).onRenderProcessGone();
                return;
            case 1:
                DiRegistry diRegistry = (DiRegistry) obj;
                // The web view client and the chrome client are registered together, so one
                // registry can resolve both for a web view setup.
                diRegistry.registerFactory(BaseWebViewClient.class, new ServiceFactory(19));
                diRegistry.registerFactory(BaseWebChromeClient.class, new ClientFactory(27));
                return;
            case 2:
                ((StaticImageAdContentView) obj).showProgressIndicator(false);
                return;
            case 3:
                ((StaticImageAdContentView) obj).showProgressIndicator(false);
                return;
            case 4:
                ((ImageAdInteractor.Callback) obj).onImpressionTriggered();
                return;
            case 5:
                ((Runnable) obj).run();
                return;
            case 6:
                ((StaticImageAdContentView) obj).showProgressIndicator(false);
                return;
            case 7:
                ((InterstitialAdPresenter) obj).release();
                return;
            case 8:
                ((InterstitialAdPresenter) obj).onError();
                return;
            case 9:
                // The cast to ImageButton checks the argument's type. Visibility is then set
                // through the plain View API.
                View view = (ImageButton) obj;
                view.setVisibility(View.VISIBLE);
                return;
            case 10:
                ((SMAInterstitialNetworkEvent) obj).onDestroy();
                return;
            case 11:
                DiRegistry diRegistry2 = (DiRegistry) obj;
                // Every native ad dependency is registered as a singleton factory, alternating
                // between ComponentFactory and InstanceFactory codes.
                diRegistry2.registerSingletonFactory(NativeAdRepository.class, new ComponentFactory(0));
                diRegistry2.registerSingletonFactory(OMTrackingRemoteSource.class, new InstanceFactory(9));
                diRegistry2.registerSingletonFactory(SomaRemoteSource.class, new ComponentFactory(1));
                diRegistry2.registerSingletonFactory(UBRemoteSource.class, new InstanceFactory(10));
                diRegistry2.registerSingletonFactory(IconImagesLoader.class, new ComponentFactory(2));
                diRegistry2.registerSingletonFactory(VastTagConverter.class, new InstanceFactory(11));
                return;
            case 12:
                ((ViewabilityTracker) obj).stopTracking();
                return;
            case 13:
                DiRegistry diRegistry3 = (DiRegistry) obj;
                // Two entries are scoped by the fixed name RewardedAdModuleInterface, so they
                // resolve only under that name. The rest are unscoped.
                diRegistry3.registerFactory(com.smaato.sdk.rewarded.a_2.class, new ComponentFactory(3));
                diRegistry3.registerSingletonFactory("RewardedAdModuleInterface", SharedKeyValuePairsHolder.class, new InstanceFactory(12));
                diRegistry3.registerFactory(RewardedAdComponent.class, new ComponentFactory(4));
                diRegistry3.registerFactory(RewardedAdService.class, new InstanceFactory(13));
                diRegistry3.registerFactory("RewardedAdModuleInterface", AdRequestExtrasProvider.class, new ComponentFactory(5));
                // addFrom merges a separately built registry, so the rewarded repository layer's
                // bindings become reachable through this one.
                diRegistry3.addFrom(DiRewardedAdRepositoryLayer.createRegistry());
                return;
            case 14:
                ((SMARewardedNetworkEvent) obj).onDestroy();
                return;
            case 15:
                DiRegistry diRegistry4 = (DiRegistry) obj;
                AdStateMachine.State state = DiRewardedAdRepositoryLayer.a;
                diRegistry4.registerSingletonFactory(RetainedAdPresenterRepository.class, new ComponentFactory(8));
                // The executor is keyed by a dotted name built from the module name, which keeps
                // it apart from any other ExecutorService binding.
                diRegistry4.registerFactory("RewardedAdModuleInterface.RewardedAdLoadExecutioner", ExecutorService.class, new InstanceFactory(15));
                diRegistry4.registerSingletonFactory("RewardedAdModuleInterface", AdLoadersRegistry.class, new ComponentFactory(9));
                diRegistry4.registerSingletonFactory("RewardedAdModuleInterface", ConfigurationRepository.class, new InstanceFactory(16));
                return;
            case 16:
                ((RewardedAdPresenter) obj).onCloseClicked();
                return;
            case 17:
                ((BannerAdPresenter.Listener) obj).onAdClosed();
                return;
            case 18:
                ((BannerAdPresenter.Listener) obj).onAdResized();
                return;
            case 19:
                ((RichMediaAdContentView) obj).showProgressIndicator(false);
                return;
            case 20:
                ((RichMediaAdContentView) obj).showProgressIndicator(false);
                return;
            case 21:
                ((Runnable) obj).run();
                return;
            case 22:
                ((RichMediaVisibilityTracker) obj).requestStartTracking();
                return;
            case 23:
                ((Runnable) obj).run();
                return;
            case 24:
                ((RichMediaAdContentView) obj).showProgressIndicator(false);
                return;
            case 25:
                ((VisibilityTrackerListener) obj).onVisibilityHappen();
                return;
            case 26:
                ((DiRegistry) obj).registerFactory(MraidSupportsProperties.class, new ComponentFactory(17));
                return;
            case 27:
                DiRegistry diRegistry5 = (DiRegistry) obj;
                // The audio content observer gets a new-instance factory. The volume observer and
                // the playback volume are registered as singletons.
                diRegistry5.registerFactory(AudioVolumeContentObserver.class, new ComponentFactory(19));
                diRegistry5.registerSingletonFactory(AudioVolumeObserver.class, new InstanceFactory(24));
                diRegistry5.registerSingletonFactory(MusicPlaybackVolume.class, new ComponentFactory(20));
                return;
            case 28:
                ((BiConsumer) obj).accept("UNLOAD", null);
                return;
            default:
                ((MraidInteractor.Callback) obj).processError("open", "An empty URL received");
                return;
        }
    }
}
