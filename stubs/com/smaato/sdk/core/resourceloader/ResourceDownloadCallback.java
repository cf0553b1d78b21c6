/* Stand-in for the resource loader's HTTP callback of com.smaato.sdk.core.resourceloader, named here by its use: the SDK minifies its name (not served) */
package com.smaato.sdk.core.resourceloader;

import com.smaato.sdk.core.api.SomaApiContext;
import com.smaato.sdk.core.network.Call;
import com.smaato.sdk.core.network.Callback;
import com.smaato.sdk.core.network.Response;

import java.io.IOException;

/** Hands a downloaded resource, transformed, to the listener, or the failure. */
public final class ResourceDownloadCallback implements Callback {
    public final SomaApiContext apiContext;
    public final ResourceLoader.Listener listener;
    public final ResourceLoader loader;
    public final String url;

    public ResourceDownloadCallback(SomaApiContext apiContext, ResourceLoader.Listener listener, ResourceLoader loader, String url) {
        this.apiContext = apiContext;
        this.listener = listener;
        this.loader = loader;
        this.url = url;
    }

    public void onResponse(Call call, Response response) {
        listener.onResourceLoaded(loader.d.transform(response.body));
    }

    public void onFailure(Call call, IOException error) {
        listener.onFailure(new ResourceLoaderException(ResourceLoader.Error.IO_ERROR, error));
    }
}
