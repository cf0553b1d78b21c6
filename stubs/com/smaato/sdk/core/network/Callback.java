/* Stand-in for com.smaato.sdk.core.network.Callback (not served): told how an HTTP call ended */
package com.smaato.sdk.core.network;

import java.io.IOException;

public interface Callback {
    void onResponse(Call call, Response response);

    void onFailure(Call call, IOException error);
}
