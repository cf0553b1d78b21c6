/* Stand-in for com.smaato.sdk.core.repository.DiAdRepository (not served): the ad repository's injector parts */
package com.smaato.sdk.core.repository;

public final class DiAdRepository {
    /** Gives the ad repository of a module, by the module's name. */
    public interface Provider {
        Object apply(String moduleName);
    }
}
