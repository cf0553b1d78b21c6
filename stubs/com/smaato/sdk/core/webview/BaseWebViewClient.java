/* Stand-in for com.smaato.sdk.core.webview.BaseWebViewClient (not served): the SDK web view client */
package com.smaato.sdk.core.webview;

import android.webkit.WebViewClient;

public class BaseWebViewClient extends WebViewClient {
    public interface WebViewClientCallback {
        void onRenderProcessGone();

        void onPageStartedLoading(String url);

        void onPageFinishedLoading(String url);

        void onGeneralError(int errorCode, String description, String failingUrl);
    }
}
