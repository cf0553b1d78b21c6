/* Stand-in for com.smaato.sdk.core.webview.BaseWebChromeClient (not served): the SDK web chrome client */
package com.smaato.sdk.core.webview;

import android.webkit.WebChromeClient;

public class BaseWebChromeClient extends WebChromeClient {
}
