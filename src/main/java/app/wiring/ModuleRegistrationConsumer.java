/*
 * Performs one action on the object given to accept, picked by the kind fixed at construction. Ten
 * kinds (0, 5, 6, 16, 18 to 20 and 22 to 24) treat the argument as a DiRegistry and bind factories
 * for one area: banner, core ad layer, API, configuration, data collection, DNS, networking,
 * location awareness, raw resources or resource loading. The other kinds cast the argument to a
 * presenter, view, controller, listener or callback and act on it directly. Every branch except 26
 * casts without checking, so the argument's type must match the kind or a ClassCastException
 * follows.
 */
package app.wiring;

import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.telephony.TelephonyManager;

import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.banner.widget.BlockingUtils;
import com.smaato.sdk.banner.widget.f_2;
import com.smaato.sdk.banner.widget.BannerLoaderRunnable;
import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.ad.AdLoaderAdQualityViolationUtils;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AutoReloadConfig;
import com.smaato.sdk.core.ad.AutoReloadPolicy;
import com.smaato.sdk.core.ad.DiAdLayer;
import com.smaato.sdk.core.ad.FullscreenAdDimensionMapper;
import com.smaato.sdk.core.ad.RequestInfoMapper;
import com.smaato.sdk.core.ad.RequestInfoProvider;
import com.smaato.sdk.core.ad.SharedKeyValuePairsHolder;
import com.smaato.sdk.core.ad.Threading;
import com.smaato.sdk.core.api.AdRequestExtrasProvider;
import com.smaato.sdk.core.api.ApiConnector;
import com.smaato.sdk.core.api.ApiParams;
import com.smaato.sdk.core.api.ApiResponseMapper;
import com.smaato.sdk.core.api.ExpirationTimestampFactory;
import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler;
import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.browser.BrowserView;
import com.smaato.sdk.core.browser.SmaatoCookieManager;
import com.smaato.sdk.core.ccpa.CcpaDataStorage;
import com.smaato.sdk.core.config.ConfigurationRepository;
import com.smaato.sdk.core.config.DiConfiguration;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.csm.CsmAdResponseParser;
import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.datacollector.LocationProvider;
import com.smaato.sdk.core.di.AdLoaderProviderFunction;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.dns.DnsResolver;
import com.smaato.sdk.core.gdpr.IabCmpV2DataStorage;
import com.smaato.sdk.core.gdpr.SomaGdprDataSource;
import com.smaato.sdk.core.lgpd.SomaLgpdDataSource;
import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.linkhandler.ActivityQueries;
import com.smaato.sdk.core.linkhandler.IntentLauncher;
import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.locationaware.DnsLookup;
import com.smaato.sdk.core.locationaware.LocationAware;
import com.smaato.sdk.core.locationaware.SimInfo;
import com.smaato.sdk.core.locationaware.TzSettings;
import com.smaato.sdk.core.network.HttpClient;
import com.smaato.sdk.core.network.interceptors.ApiCallInterceptor;
import com.smaato.sdk.core.network.interceptors.HttpStatusToExceptionInterceptor;
import com.smaato.sdk.core.network.interceptors.LoggingInterceptor;
import com.smaato.sdk.core.network.interceptors.SomaKpiDataInterceptor;
import com.smaato.sdk.core.network.interceptors.UserAgentInterceptor;
import com.smaato.sdk.core.network.simplehttp.SimpleHttpClient;
import com.smaato.sdk.core.rawresourceloader.RawResourceLoader;
import com.smaato.sdk.core.repository.AdLoadersRegistry;
import com.smaato.sdk.core.resourceloader.BaseStoragePersistingStrategyFileUtils;
import com.smaato.sdk.core.resourceloader.HexEncoder;
import com.smaato.sdk.core.resourceloader.Md5Digester;
import com.smaato.sdk.core.util.Clock;
import com.smaato.sdk.core.util.CurrentTimeProvider;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.OneTimeAction;
import com.smaato.sdk.core.util.OneTimeActionFactory;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.image.ad.ImageAdInteractor;

import ad.wiring.StateMachineFactory;
import ad.wiring.DefaultDependencyFactory;

import datacollection.ContentInfoCollector;
import datacollection.LocationInfoCollector;
import datacollection.TimeInfoCollector;

import servicefactory.ServiceFactory;
import serviceprovider.ServiceProvider;

import java.nio.charset.Charset;
import java.util.List;
import java.util.concurrent.ExecutorService;

import apiclient.ApiCallService;

public final class ModuleRegistrationConsumer implements Consumer {
    /**
     * Set once in the constructor and never changed, so an instance always performs the same
     * action and must always receive the type its branch casts to.
     */
    public final int kind;
    public ModuleRegistrationConsumer(int kind) {
        this.kind = kind;
    }
    
    @Override
    public void accept(Object t) {
        switch (kind) {
            // Banner bindings. Four of them share the name BannerModuleInterface, which keeps them
            // apart from bindings of the same types under other names. The auto-reload config and
            // the auto-reload policy each use their own name.
            case 0:              
                DiRegistry registry1 = (DiRegistry) t;
                List<AdFormat> formats = BannerModuleInterface.d;
                                
                registry1.registerFactory("AUTO_RELOAD_CONFIG_NAME", AutoReloadConfig.class, new DefaultDependencyFactory(2));
                // Within a factory class, the int argument is all that tells these factories
                // apart, e.g. StateMachineFactory(2) for BannerViewLoader against
                // StateMachineFactory(3) for BlockingUtils. Keep each number with its type when
                // moving lines.
                registry1.registerFactory(BannerViewLoader.class, new StateMachineFactory(2));
                registry1.registerFactory("BannerModuleInterface", AdRequestExtrasProvider.class, new DefaultDependencyFactory(3));
                registry1.registerFactory(BlockingUtils.class, new StateMachineFactory(3));
                registry1.registerSingletonFactory("BannerModuleInterface", SharedKeyValuePairsHolder.class, new DefaultDependencyFactory(4));
                registry1.registerFactory("BANNER_AUTO_RELOAD_CONFIG", AutoReloadPolicy.class, new StateMachineFactory(4));
                registry1.registerSingletonFactory("BannerModuleInterface", AdLoadersRegistry.class, new DefaultDependencyFactory(5));
                registry1.registerSingletonFactory("BannerModuleInterface", ConfigurationRepository.class, new StateMachineFactory(5));
                break;
            // Expects the BannerViewLoader itself, and each call builds a fresh
            // BannerLoaderRunnable of kind 0.
            case 1:
                BannerViewLoader self = (BannerViewLoader)t;
                BannerLoaderRunnable r1 = new BannerLoaderRunnable(self, 0);
                // The loader's teardown (kind 0) is handed to its own i.a; what runs, and when,
                // is decided there.
                self.i.a(r1);
                break;
            // Kinds 2 and 4 do the same thing and release the AdPresenter passed in.
            case 2:
                ((AdPresenter)t).release();
                break;
            // Builds an f_2 of kind 0 around the view. It then hands that object, along with the
            // view's field b, to Threads.ensureInvokedOnHandlerThread rather than running it
            // directly here.
            case 3:
                BannerView bannerView = (BannerView)t;
                f_2 r2 = new f_2(bannerView, 0);
                Threads.ensureInvokedOnHandlerThread(bannerView.b, r2);
                break;
            case 4:
                ((AdPresenter)t).release();
                break;
            // Core ad-layer bindings. Threading, AdLoaderAdQualityViolationUtils and the IAB CMP
            // v2, GDPR, LGPD and CCPA data sources go through registerSingletonFactory. The
            // mappers, providers and helpers use registerFactory. SharedPreferences is bound under
            // the name default_SharedPreferences.
            case 5:
                DiRegistry registry2 = (DiRegistry) t;
                registry2.registerFactory(AdLoaderProviderFunction.class, new StateMachineFactory(10));
                registry2.registerSingletonFactory(Threading.class, new StateMachineFactory(13));
                registry2.registerFactory(DiAdLayer.a_2.class, new DefaultDependencyFactory(12));
                registry2.registerFactory(CsmAdResponseParser.class, new StateMachineFactory(14));
                registry2.registerSingletonFactory(AdLoaderAdQualityViolationUtils.class, new DefaultDependencyFactory(13));
                registry2.registerFactory("default_SharedPreferences", SharedPreferences.class, new StateMachineFactory(15));
                registry2.registerSingletonFactory(IabCmpV2DataStorage.class, new DefaultDependencyFactory(14));
                registry2.registerSingletonFactory(SomaGdprDataSource.class, new StateMachineFactory(16));
                registry2.registerSingletonFactory(SomaLgpdDataSource.class, new DefaultDependencyFactory(15));
                registry2.registerSingletonFactory(CcpaDataStorage.class, new StateMachineFactory(17));
                registry2.registerFactory(FullscreenAdDimensionMapper.class, new DefaultDependencyFactory(9));
                registry2.registerFactory(RequestInfoMapper.class, new StateMachineFactory(11));
                registry2.registerFactory(RequestInfoProvider.class, new DefaultDependencyFactory(10));
                registry2.registerFactory(AppBackgroundAwareHandler.class, new StateMachineFactory(12));
                registry2.registerFactory(OneTimeActionFactory.class, new DefaultDependencyFactory(11));
                break;
            // API bindings: all five types go through plain registerFactory and are keyed by class
            // alone.
            case 6:
                DiRegistry registry3 = (DiRegistry) t;
                registry3.registerFactory(ApiConnector.class, new StateMachineFactory(18));
                registry3.registerFactory(ApiCallService.class, new DefaultDependencyFactory(16));
                registry3.registerFactory(CurrentTimeProvider.class, new StateMachineFactory(19));
                registry3.registerFactory(ExpirationTimestampFactory.class, new DefaultDependencyFactory(17));
                registry3.registerFactory(ApiResponseMapper.class, new StateMachineFactory(20));
                break;
            // Kinds 7, 8, 17, 21, 25, 27 and 28, like the default, cast the argument to a single
            // callback, listener or view type and make exactly one call on it.
            case 7:
                ((BrowserModel.Callback)t).onRenderProcessGone();
                break;
            case 8:
                ((BrowserView)t).closeBrowser();
                break;
            // Kinds 11 to 15 all expect a BrowserController. Kinds 11, 14 and 15 pass the object
            // at the controller's b.c through the SDK's Objects.requireNonNull before calling
            // onResume, reload or goForward on it.
            case 11:
                Objects.requireNonNull(((com.smaato.sdk.core.browser.BrowserController)t).b.c).onResume();
                break;
            // Only drops the controller's browserView reference, and nothing else is released
            // here.
            case 12:
                ((com.smaato.sdk.core.browser.BrowserController)t).browserView = null;
                break;
            // Stops syncing on the cookie manager held at the controller's b.b first, then forces
            // a cookie sync, in that order.
            case 13:
                SmaatoCookieManager cm = ((com.smaato.sdk.core.browser.BrowserController)t).b.b;
                cm.stopSync();
                cm.forceCookieSync();
                break;
            case 14:
                Objects.requireNonNull(((com.smaato.sdk.core.browser.BrowserController)t).b.c).reload();
                break;
            case 15:
                Objects.requireNonNull(((com.smaato.sdk.core.browser.BrowserController)t).b.c).goForward();
                break;
            // Binds DiConfiguration.Provider only, by class.
            case 16:
                ((DiRegistry)t).registerFactory(DiConfiguration.Provider.class, new StateMachineFactory(24));
                break;
            case 17:
                ((CsmAdInteractor.Callback)t).onImpressionTriggered();
                break;
            // Data-collection bindings. The executor is named DATA_COLLECTION_EXECUTOR_SERVICE.
            // The first six bindings use registerSingletonFactory, while Clock, TimeInfoCollector,
            // LocationManager and LocationInfoCollector use registerFactory.
            case 18:
                DiRegistry registry4 = (DiRegistry) t;
                registry4.registerSingletonFactory("DATA_COLLECTION_EXECUTOR_SERVICE", ExecutorService.class, new StateMachineFactory(25));
                registry4.registerSingletonFactory(DataCollector.class, new DefaultDependencyFactory(21));
                registry4.registerSingletonFactory(TelephonyManager.class, new StateMachineFactory(26));
                registry4.registerSingletonFactory(ContentResolver.class, new DefaultDependencyFactory(22));
                registry4.registerSingletonFactory(ContentInfoCollector.class, new StateMachineFactory(27));
                registry4.registerSingletonFactory(LocationProvider.class, new DefaultDependencyFactory(23));
                registry4.registerFactory(Clock.class, new StateMachineFactory(28));
                registry4.registerFactory(TimeInfoCollector.class, new DefaultDependencyFactory(24));
                registry4.registerFactory(LocationManager.class, new StateMachineFactory(29));
                registry4.registerFactory(LocationInfoCollector.class, new DefaultDependencyFactory(25));
                break;
            // Three plain registerFactory bindings keyed by class alone, alternating between
            // ServiceFactory and DefaultDependencyFactory.
            case 19:
                DiRegistry registry5 = (DiRegistry) t;
                // DNS bindings.
                registry5.registerFactory(DnsResolver.class, new ServiceFactory(0));
                registry5.registerFactory(com.smaato.sdk.core.dns.a_2.class, new DefaultDependencyFactory(26));
                registry5.registerFactory(com.smaato.sdk.core.dns.b_2.class, new ServiceFactory(1));
                break;
            // Networking bindings, all made through registerSingletonFactory. HttpClient is bound
            // three times, under default, status_to_exception and soma, and only those names keep
            // the three apart. The interceptors, IntentLauncher, ActivityQueries, ApiParams and
            // LinkHandler are keyed by class alone.
            case 20:
                DiRegistry registry6 = (DiRegistry) t;
                        
                registry6.registerSingletonFactory(SimpleHttpClient.class, new ServiceFactory(2));
                registry6.registerSingletonFactory("default", HttpClient.class, new ServiceFactory(4));
                registry6.registerSingletonFactory("status_to_exception", HttpClient.class, new DefaultDependencyFactory(29));
                registry6.registerSingletonFactory("soma", HttpClient.class, new ServiceFactory(5));
                registry6.registerSingletonFactory(IntentLauncher.class, new ServiceProvider(0));
                registry6.registerSingletonFactory(ActivityQueries.class, new ServiceFactory(6));
                registry6.registerSingletonFactory(ApiParams.class, new ServiceProvider(1));
                registry6.registerSingletonFactory(LinkHandler.class, new ServiceFactory(7));
                registry6.registerSingletonFactory(ApiCallInterceptor.class, new ServiceProvider(2));
                registry6.registerSingletonFactory(SomaKpiDataInterceptor.class, new ServiceFactory(8));
                registry6.registerSingletonFactory(HttpStatusToExceptionInterceptor.class, new DefaultDependencyFactory(27));
                registry6.registerSingletonFactory(UserAgentInterceptor.class, new ServiceFactory(3));
                registry6.registerSingletonFactory(LoggingInterceptor.class, new DefaultDependencyFactory(28));
                break;
            case 21:
                ((ProcessLifecycleOwner.Listener)t).onLastActivityStopped();
                break;
            // Location-aware bindings, all singleton factories. LocationAware appears twice, under
            // location_aware_gdpr and location_aware_lgpd, each with a different factory class.
            case 22:
                DiRegistry registry7 = (DiRegistry)t;
                registry7.registerSingletonFactory(SimInfo.class, new ServiceFactory(9));
                registry7.registerSingletonFactory(TzSettings.class, new ServiceProvider(3));
                registry7.registerSingletonFactory(DnsLookup.class, new ServiceFactory(10));
                registry7.registerSingletonFactory("location_aware_gdpr", LocationAware.class, new ServiceProvider(4));
                registry7.registerSingletonFactory("location_aware_lgpd", LocationAware.class, new ServiceFactory(11));
                break;
            // Binds RawResourceLoader on its own as a singleton factory.
            case 23:
                ((DiRegistry)t).registerSingletonFactory(RawResourceLoader.class, new ServiceFactory(20));
                break;
            // Resource-loader bindings, all through registerFactory. Charset carries the name
            // resource_loader_di_layer, and the other three are keyed by class.
            case 24:
                DiRegistry registry8 = (DiRegistry)t;
                registry8.registerFactory(Md5Digester.class, new ServiceFactory(22));
                registry8.registerFactory("resource_loader_di_layer", Charset.class, new ServiceProvider(13));
                registry8.registerFactory(HexEncoder.class, new ServiceFactory(23));
                registry8.registerFactory(BaseStoragePersistingStrategyFileUtils.class, new ServiceProvider(14));
                break;
            case 25:
                ((OneTimeAction.Listener)t).doAction();
                break;
            // Kind 26 ignores its argument completely and is the only branch that casts nothing.
            case 26:
                break;
            // Reached by every kind without its own case, including 9, 10, 29 and above, and
            // negative values. It sits before cases 27 and 28 in the text, but Java matches labels
            // by value, and every branch ends in break, so nothing falls through.
            default:
                ((ImageAdInteractor.Callback)t).onImpressionTriggered();
                break;
            // Kinds 27 and 28 behave the same and fire onTimePassed on the Timer.Listener passed
            // in.
            case 28:
                ((Timer.Listener)t).onTimePassed();
                break;
            case 27:
                ((Timer.Listener)t).onTimePassed();
                break;
        }
    }
}
