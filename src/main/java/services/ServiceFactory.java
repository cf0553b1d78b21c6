package services;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.webview.BaseWebViewClient;

/**
 * Builds the services registered with it; kind 19 is the web view client.
 */
public final class ServiceFactory implements ClassFactory {
    public final int kind;

    public ServiceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get(DiConstructor di) {
        return new BaseWebViewClient();
    }
}
