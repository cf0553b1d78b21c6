/* Stand-in for com.smaato.sdk.core.network.Response (not served): an HTTP response */
package com.smaato.sdk.core.network;

import java.io.Closeable;

/** A response's body. */
public class Response implements Closeable {
    public final byte[] body;

    public Response(byte[] body) {
        this.body = body;
    }

    public void close() {
    }
}
