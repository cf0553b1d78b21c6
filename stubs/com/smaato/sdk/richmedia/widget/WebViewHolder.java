/* Stand-in for com.smaato.sdk.richmedia.widget.WebViewHolder (not served): holds a rich media ad's dialog (minified d_2) */
package com.smaato.sdk.richmedia.widget;

import android.app.Dialog;

public class WebViewHolder {
    public Dialog webView;
}
