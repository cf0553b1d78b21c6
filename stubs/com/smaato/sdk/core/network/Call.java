/* Stand-in for com.smaato.sdk.core.network.Call (not served): an HTTP call */
package com.smaato.sdk.core.network;

public interface Call {
    void enqueue(Callback callback);
}
