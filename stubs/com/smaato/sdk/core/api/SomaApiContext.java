/* Stand-in for com.smaato.sdk.core.api.SomaApiContext (not served): the request and response of one ad */
package com.smaato.sdk.core.api;

/** The request and response one ad came with; the response may be missing. */
public class SomaApiContext {
    public ApiAdResponse apiAdResponse;

    public ApiAdResponse getApiAdResponse() {
        return apiAdResponse;
    }
}
