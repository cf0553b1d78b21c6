/*
 * Stores a web view error's code, source and description, and when accepted passes all three
 * unchanged to a web view client callback's general-error handler.
 */
package callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;

public final class WebErrorConsumer implements Consumer {
    public final int errorCode;
    public final String source;
    public final String description;

    public WebErrorConsumer(int errorCode, String source, String description) {
        this.errorCode = errorCode;
        this.source = source;
        this.description = description;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // The argument must be a WebViewClientCallback. Any other type throws ClassCastException.
        BaseWebViewClient.WebViewClientCallback callback = (BaseWebViewClient.WebViewClientCallback) obj;
        callback.onGeneralError(errorCode, source, description);
    }
}
