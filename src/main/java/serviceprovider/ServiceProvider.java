package serviceprovider;

import com.smaato.sdk.core.api.ApiParams;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.linkhandler.IntentLauncher;
import com.smaato.sdk.core.locationaware.LocationAware;
import com.smaato.sdk.core.locationaware.TzSettings;
import com.smaato.sdk.core.network.interceptors.ApiCallInterceptor;
import com.smaato.sdk.core.resourceloader.BaseStoragePersistingStrategyFileUtils;

import java.nio.charset.StandardCharsets;

/**
 * Builds the services registered with each kind in the module registrations: the intent launcher,
 * request parameters, the API interceptor, time zone and location checks, the resource charset
 * (UTF-8) and file helpers.
 */
public final class ServiceProvider implements ClassFactory {
    public final int kind;

    public ServiceProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get(DiConstructor di) {
        // Kinds 5 to 12, 14 and up, and negatives fall to default and get the file helpers.
        switch (kind) {
            case 0:
                return new IntentLauncher();
            case 1:
                return new ApiParams();
            case 2:
                return new ApiCallInterceptor();
            case 3:
                return new TzSettings();
            case 4:
                // A new LocationAware per call, separate from the one
                // servicefactory.ServiceFactory builds for kind 11.
                return new LocationAware();
            case 13:
                // Returns the shared UTF_8 constant rather than a new object, unlike every other
                // kind.
                return StandardCharsets.UTF_8;
            default:
                return new BaseStoragePersistingStrategyFileUtils();
        }
    }
}
