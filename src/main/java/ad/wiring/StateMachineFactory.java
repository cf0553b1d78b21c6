/*
 * Maps the stored kind to one part for the DI container: each get call switches on it and returns
 * the matching object. Most cases construct a new object per call; the preference, telephony and
 * location cases fetch the Application from the container and return what it hands back. Any kind
 * with no case, such as 0, 6 or 21, falls to default and gets the location service.
 */
package ad.wiring;

import android.app.Application;
import android.content.Context;
import android.preference.PreferenceManager;

import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.banner.widget.BlockingUtils;
import com.smaato.sdk.core.ad.AutoReloadPolicy;
import com.smaato.sdk.core.ad.RequestInfoMapper;
import com.smaato.sdk.core.ad.Threading;
import com.smaato.sdk.core.api.ApiConnector;
import com.smaato.sdk.core.api.ApiResponseMapper;
import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler;
import com.smaato.sdk.core.ccpa.CcpaDataStorage;
import com.smaato.sdk.core.config.ConfigurationRepository;
import com.smaato.sdk.core.config.DiConfiguration;
import com.smaato.sdk.core.csm.CsmAdResponseParser;
import com.smaato.sdk.core.di.AdLoaderProviderFunction;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.gdpr.SomaGdprDataSource;
import com.smaato.sdk.core.util.Clock;
import com.smaato.sdk.core.util.CurrentTimeProvider;

import java.util.concurrent.Executors;

import datacollection.ContentInfoCollector;

/**
 * Builds the banner and core parts registered with each kind in the module registrations: the
 * banner loader and its policy, request and response helpers, the app's default preferences,
 * consent stores, the data collection executor and the system services it reads.
 */
public final class StateMachineFactory implements ClassFactory {
    public final int kind;

    public StateMachineFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get(DiConstructor di) {
        switch (kind) {
            case 2:
                return new BannerViewLoader();
            case 3:
                return new BlockingUtils();
            case 4:
                return new AutoReloadPolicy();
            case 5:
                return new ConfigurationRepository();
            case 10:
                return new AdLoaderProviderFunction() { };
            case 11:
                return new RequestInfoMapper();
            case 12:
                return new AppBackgroundAwareHandler();
            case 13:
                return new Threading();
            case 14:
                return new CsmAdResponseParser();
            case 15:
                // Returns the app's default preferences, the SharedPreferences file
                // PreferenceManager names after the package, shared with every other reader of the
                // defaults.
                return PreferenceManager.getDefaultSharedPreferences(di.get(Application.class));
            case 16:
                return new SomaGdprDataSource();
            case 17:
                return new CcpaDataStorage();
            case 18:
                return new ApiConnector();
            case 19:
                return new CurrentTimeProvider();
            case 20:
                return new ApiResponseMapper();
            case 24:
                return new DiConfiguration.Provider() { };
            case 25:
                // Each call makes a new single-thread executor: tasks given to it run one at a
                // time in submission order, and its thread stays alive until it is shut down.
                return Executors.newSingleThreadExecutor();
            case 26:
                // getSystemService returns Object; whoever receives this must cast it to
                // TelephonyManager.
                return di.get(Application.class).getSystemService(Context.TELEPHONY_SERVICE);
            case 27:
                return new ContentInfoCollector();
            case 28:
                return new Clock() { };
            // Every unlisted kind lands here, so an unknown kind yields the LocationManager rather
            // than an error; it too needs Application in the container.
            default:
                return di.get(Application.class).getSystemService(Context.LOCATION_SERVICE);
        }
    }
}
