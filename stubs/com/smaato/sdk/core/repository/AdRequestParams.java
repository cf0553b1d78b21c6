/* Stand-in for com.smaato.sdk.core.repository.AdRequestParams (not served): request options */
package com.smaato.sdk.core.repository;

public final class AdRequestParams {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public AdRequestParams build() {
            return new AdRequestParams();
        }
    }
}
