/* Stand-in for com.smaato.sdk.core.network.HttpClient (not served): the SDK's HTTP client */
package com.smaato.sdk.core.network;

import java.util.ArrayList;
import java.util.List;

/** Keeps each enqueued request with its callback; it has no network, the host answers them. */
public class HttpClient {
    public final List<Object[]> enqueued = new ArrayList<>();

    public Call newCall(Request request) {
        return callback -> enqueued.add(new Object[] {request, callback});
    }
}
