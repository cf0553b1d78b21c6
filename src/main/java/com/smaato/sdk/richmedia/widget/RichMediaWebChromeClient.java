/*
 * Handles JavaScript dialogs and console output for a RichMediaWebView. Each dialog is reported to
 * the view's callback and then confirmed straight away, so no dialog is shown and the page's
 * script carries on. Console messages are kept from WebView's own handling unless the view's
 * logger has logging enabled.
 */
package com.smaato.sdk.richmedia.widget;

import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.smaato.sdk.core.util.Objects;

import app.callbacks.CallbackDispatcher;

public final class RichMediaWebChromeClient extends WebChromeClient {
    public final RichMediaWebView webView;

    public RichMediaWebChromeClient(RichMediaWebView richMediaWebView) {
        this.webView = richMediaWebView;
    }

    @Override
    public final boolean onJsAlert(WebView view, String url, String message, JsResult jsResult) {
        // ModuleActionConsumer(2) reports the alert as a JS_ALERT_DIALOG ad violation. Calling
        // confirm() and returning true tells WebView that the client handled the alert itself.
        Objects.onNotNull(this.webView.callback, new ModuleActionConsumer(2));
        jsResult.confirm();
        return true;
    }

    @Override
    public final boolean onJsConfirm(WebView view, String url, String message, JsResult jsResult) {
        Objects.onNotNull(this.webView.callback, new CallbackDispatcher(9));
        jsResult.confirm();
        return true;
    }

    @Override
    public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult jsPromptResult) {
        // ModuleActionConsumer(1) reports the prompt as a JS_PROMPT_DIALOG ad violation; the
        // prompt is then confirmed and true is returned, as in onJsAlert.
        Objects.onNotNull(this.webView.callback, new ModuleActionConsumer(1));
        jsPromptResult.confirm();
        return true;
    }

    @Override
    public final boolean onJsBeforeUnload(WebView view, String url, String message, JsResult jsResult) {
        Objects.onNotNull(this.webView.callback, new CallbackDispatcher(8));
        jsResult.confirm();
        return true;
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // With logging disabled this returns true, which marks the message as handled so WebView
        // does not log it; with logging enabled the superclass decides.
        return !this.webView.logger.isLoggingEnabled() || super.onConsoleMessage(consoleMessage);
    }
}
