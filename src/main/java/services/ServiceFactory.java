package services;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.util.notifier.SingleTimer;
import com.smaato.sdk.core.webview.BaseWebViewClient;

/**
 * Builds the services registered with it: the web view client (19), the interstitial module part
 * (27) and a one-shot timer (any other kind).
 */
public final class ServiceFactory implements ClassFactory {
    public final int kind;

    public ServiceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get(DiConstructor di) {
        // Only 19 and 27 are matched. Any other kind, including a mistyped one, gets a new
        // SingleTimer.
        switch (kind) {
            case 19:
                return new BaseWebViewClient();
            case 27:
                return new com.smaato.sdk.interstitial.e_2();
            default:
                return new SingleTimer();
        }
    }
}
