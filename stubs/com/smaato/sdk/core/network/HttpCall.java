/* Stand-in for the SDK's HTTP call of com.smaato.sdk.core.network, named here by its use: the SDK minifies its name (not served) */
package com.smaato.sdk.core.network;

import java.io.IOException;

/** A call of one request through an exchange; enqueue runs it at once and tells the callback how it ended. */
public class HttpCall implements Call {
    private final Request request;
    private final Exchange exchange;

    public HttpCall(Request request, Exchange exchange) {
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
