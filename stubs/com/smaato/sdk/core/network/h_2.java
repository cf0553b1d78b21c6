/* Stand-in for com.smaato.sdk.core.network.h_2 (not served): the SDK's HTTP call (minified name) */
package com.smaato.sdk.core.network;

import java.io.IOException;

/** A call of one request through an exchange; enqueue runs it at once and tells the callback how it ended. */
public class h_2 implements Call {
    private final Request request;
    private final Exchange exchange;

    public h_2(Request request, Exchange exchange) {
        this.request = request;
        this.exchange = exchange;
    }

    public Response call() throws IOException {
        return exchange.execute(request);
    }

    @Override
    public void enqueue(Callback callback) {
        new app.task.TaskRunnable(this, 14, callback).run();
    }

    /** Sends a request and returns its response. */
    public interface Exchange {
        Response execute(Request request) throws IOException;
    }
}
