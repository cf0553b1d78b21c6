/* Stand-in for com.smaato.sdk.core.api.ApiAdRequest (not served): an ad request */
package com.smaato.sdk.core.api;

import java.util.Map;
import java.util.Set;

public class ApiAdRequest {
    /** Keeps what is set. */
    public static class Builder {
        public Map<String, Set<String>> keyValuePairs;

        public Builder setKeyValuePairs(Map<String, Set<String>> value) {
            keyValuePairs = value;
            return this;
        }
    }
}
