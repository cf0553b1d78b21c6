/*
 * Stands in for many ClassFactory instances, told apart by kind: the container calls get, and the
 * switch on the stored kind picks the one object to return. Most cases build a new object with no
 * arguments on each call; the two that read the container need their inputs registered before they
 * are requested. Any kind with no case, such as 0, 7 or 20, falls to default and gets a new
 * HttpClient.
 */
package ad.wiring;

import android.app.Application;

import apiclient.ApiCallService;
import com.smaato.sdk.core.ad.AdLoaderAdQualityViolationUtils;
import com.smaato.sdk.core.ad.AutoReloadConfig;
import com.smaato.sdk.core.ad.DiAdLayer;
import com.smaato.sdk.core.ad.FullscreenAdDimensionMapper;
import com.smaato.sdk.core.ad.RequestInfoProvider;
import com.smaato.sdk.core.ad.SharedKeyValuePairsHolder;
import com.smaato.sdk.core.api.AdRequestExtrasProvider;
import com.smaato.sdk.core.api.ExpirationTimestampFactory;
import com.smaato.sdk.core.config.ConfigurationRepository;
import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.datacollector.LocationProvider;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.gdpr.IabCmpV2DataStorage;
import com.smaato.sdk.core.lgpd.SomaLgpdDataSource;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.network.HttpClient;
import com.smaato.sdk.core.network.interceptors.HttpStatusToExceptionInterceptor;
import com.smaato.sdk.core.network.interceptors.LoggingInterceptor;
import com.smaato.sdk.core.repository.MultipleAdLoadersRegistry;
import com.smaato.sdk.core.util.OneTimeActionFactory;

import datacollection.LocationInfoCollector;
import datacollection.TimeInfoCollector;

/**
 * Builds the core and banner parts registered with each kind in the module registrations: banner
 * settings and registries, request helpers, consent stores, data collectors, DNS and HTTP parts.
 */
public final class DefaultDependencyFactory implements ClassFactory {
    /**
     * Set once at construction and the only thing get reads, so two factories with the same kind
     * build the same kind of object.
     */
    public final int kind;

    public DefaultDependencyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get(DiConstructor di) {
        switch (kind) {
            case 2:
                return new AutoReloadConfig();
            case 3:
                return new AdRequestExtrasProvider();
            case 4:
                return new SharedKeyValuePairsHolder();
            case 5:
                // Fetches the ConfigurationRepository bound under the name BannerModuleInterface,
                // so that named binding must exist before this kind is asked for; the logger comes
                // from the container's log layer.
                return new MultipleAdLoadersRegistry(di.get("BannerModuleInterface", ConfigurationRepository.class), DiLogLayer.getLoggerFrom(di));
            case 9:
                return new FullscreenAdDimensionMapper();
            case 10:
                return new RequestInfoProvider();
            case 11:
                return new OneTimeActionFactory();
            case 12:
                return new DiAdLayer.a_2() { };
            case 13:
                return new AdLoaderAdQualityViolationUtils();
            case 14:
                return new IabCmpV2DataStorage();
            case 15:
                return new SomaLgpdDataSource();
            case 16:
                return new ApiCallService();
            case 17:
                return new ExpirationTimestampFactory();
            case 21:
                return new DataCollector();
            case 22:
                // Returns the Application's ContentResolver instead of building one, so
                // Application must be registered in the container.
                return di.get(Application.class).getContentResolver();
            case 23:
                return new LocationProvider();
            case 24:
                return new TimeInfoCollector();
            case 25:
                return new LocationInfoCollector();
            case 26:
                return new com.smaato.sdk.core.dns.a_2();
            case 27:
                return new HttpStatusToExceptionInterceptor();
            case 28:
                return new LoggingInterceptor();
            // Catches every unlisted kind, negative ones included, so an unknown kind is never
            // rejected.
            default:
                return new HttpClient();
        }
    }
}
