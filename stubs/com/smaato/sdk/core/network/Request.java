/* Stand-in for com.smaato.sdk.core.network.Request (not served): an HTTP request */
package com.smaato.sdk.core.network;

/** A GET request for a url. */
public class Request {
    public final String url;

    public Request(String url) {
        this.url = url;
    }

    public static Request get(String url) {
        return new Request(url);
    }
}
