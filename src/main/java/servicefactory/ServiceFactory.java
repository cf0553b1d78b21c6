/*
 * Turns a registration kind into a new network, DNS, link, location or resource helper on each
 * lookup, without reading anything from the injector.
 */
package servicefactory;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.dns.DnsResolver;
import com.smaato.sdk.core.linkhandler.ActivityQueries;
import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.locationaware.DnsLookup;
import com.smaato.sdk.core.locationaware.LocationAware;
import com.smaato.sdk.core.locationaware.SimInfo;
import com.smaato.sdk.core.network.HttpClient;
import com.smaato.sdk.core.network.interceptors.SomaKpiDataInterceptor;
import com.smaato.sdk.core.network.interceptors.UserAgentInterceptor;
import com.smaato.sdk.core.network.simplehttp.SimpleHttpClient;
import com.smaato.sdk.core.rawresourceloader.RawResourceLoader;
import com.smaato.sdk.core.resourceloader.HexEncoder;
import com.smaato.sdk.core.resourceloader.Md5Digester;

/**
 * Builds the network, link, location and resource services registered with each kind in the
 * module registrations.
 */
public final class ServiceFactory implements ClassFactory {
    /**
     * Chosen at construction and compared on every get call; any value without its own case yields
     * a HexEncoder.
     */
    public final int kind;

    public ServiceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get(DiConstructor di) {
        // For example, kind 22 returns an Md5Digester, while kinds 12 to 19, 21, 23 and above, and
        // negatives all reach the default branch.
        switch (kind) {
            case 0:
                return new DnsResolver();
            case 1:
                return new com.smaato.sdk.core.dns.b_2();
            case 2:
                return new SimpleHttpClient();
            case 3:
                return new UserAgentInterceptor();
            // Kinds 4 and 5 share one branch, but each call still builds a separate HttpClient, so
            // two lookups never get the same client object.
            case 4:
            case 5:
                return new HttpClient();
            case 6:
                return new ActivityQueries();
            case 7:
                return new LinkHandler();
            case 8:
                return new SomaKpiDataInterceptor();
            case 9:
                return new SimInfo();
            case 10:
                return new DnsLookup();
            case 11:
                return new LocationAware();
            case 20:
                return new RawResourceLoader();
            case 22:
                return new Md5Digester();
            default:
                return new HexEncoder();
        }
    }
}
