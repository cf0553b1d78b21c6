/* Stand-in for com.smaato.sdk.core.api.ApiAdResponse (not served): the server's answer to an ad request */
package com.smaato.sdk.core.api;

import com.smaato.sdk.core.ad.Expiration;

public class ApiAdResponse {
    public final Expiration expiration;

    public ApiAdResponse(Expiration expiration) {
        this.expiration = expiration;
    }

    public Expiration getExpiration() {
        return expiration;
    }
}
