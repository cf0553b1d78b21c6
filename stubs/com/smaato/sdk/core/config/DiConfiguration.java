/* Stand-in for com.smaato.sdk.core.config.DiConfiguration (not served): the configuration's injector parts */
package com.smaato.sdk.core.config;

public final class DiConfiguration {
    /** Gives the SDK configuration. */
    public interface Provider {
    }
}
