package clients;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.webview.BaseWebChromeClient;

/**
 * Builds the web clients registered with it; kind 27 is the chrome client.
 */
public final class ClientFactory implements ClassFactory {
    public final int kind;

    public ClientFactory(int kind) {
        this.kind = kind;
    }

    /**
     * kind is never read here: every call returns a new BaseWebChromeClient, whatever kind was
     * given.
     */
    @Override
    public final Object get(DiConstructor di) {
        return new BaseWebChromeClient();
    }
}
