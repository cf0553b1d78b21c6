/* Stand-in for com.smaato.sdk.core.ad.DiAdLayer (not served): the ad layer's injector lookups */
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public final class DiAdLayer {
    /** Makes a module's ad presenter builder. */
    public interface a_2 {
    }

    /** What the injector holds under the name and type, or null when it holds nothing. */
    public static <T> T tryGetOrNull(DiConstructor di, String name, Class<T> type) {
        return di.registry.factories.containsKey(DiRegistry.key(name, type)) ? di.get(name, type) : null;
    }
}
