/*
 * Drives the rich-media web chrome client and CallbackConsumer against recording listeners and
 * checks what lands in the shared calls list. The first test replays each JavaScript dialog
 * through one JsResult, before and after a view callback is attached, and tries the console
 * handler with the logger disabled and then enabled. The second routes strings by kind to click,
 * resize and MRAID listeners. The third builds the interstitial loader parts from a registry
 * seeded with hand-made dependencies.
 */
package callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;

import app.callbacks.MraidCallbacksTest;
import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.repository.AdLoadersRegistry;
import com.smaato.sdk.core.repository.DiAdRepository;
import com.smaato.sdk.core.repository.MultipleAdLoadersRegistry;
import com.smaato.sdk.core.util.notifier.SingleTimer;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.interstitial.InterstitialAdLoader;
import com.smaato.sdk.richmedia.widget.ResizeManager;
import com.smaato.sdk.richmedia.widget.RichMediaWebChromeClient;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WebCallbacksTest {
    private final List<String> calls = new ArrayList<>();
    /**
     * Records each view callback under a short tag, with the violation type or clicked URL, so the
     * expected lists pin down both the order and the arguments.
     */
    private final RichMediaWebView.Callback callback = new RichMediaWebView.Callback() {
        public void onWebViewLoaded() { calls.add("loaded"); }
        public void onRenderProcessGone() { calls.add("gone"); }
        public void onAdViolation(String type, String message) { calls.add(type); }
        public void onError() { calls.add("error"); }
        public void onUrlClicked(String url) { calls.add("clicked " + url); }
    };

    /**
     * Read by the logger on every isLoggingEnabled call, so flipping it mid-test changes the
     * client's behaviour from that point on.
     */
    private boolean loggingEnabled;
    private final Logger logger = new Logger() {
        public boolean isLoggingEnabled() { return loggingEnabled; }
        public void info(LogDomain domain, String format, Object... args) { }
        public void debug(LogDomain domain, String format, Object... args) { }
        // Only warnings are recorded, and none appear in the expected list, so neither the dialog
        // path nor the console path may log a warning.
        public void warning(LogDomain domain, String format, Object... args) { calls.add(format); }
        public void error(LogDomain domain, String format, Object... args) { }
    };

    /**
     * One JsResult is reused for every dialog; each confirm adds "confirmed true" through its
     * receiver.
     */
    private final JsResult result = new JsResult(new JsResult.ResultReceiver() {
        public void onJsResultComplete(JsResult r) { calls.add("confirmed " + r.getResult()); }
    });

    @Test
    public void jsDialogsAreConfirmedAndReportedAsViolations() {
        RichMediaWebView webView = new RichMediaWebView(RuntimeEnvironment.getApplication());
        webView.logger = logger;
        RichMediaWebChromeClient client = new RichMediaWebChromeClient(webView);
        // No callback is attached yet, so this alert yields only "confirmed true", with no
        // violation entry before it.
        assertTrue(client.onJsAlert(webView, "u", "m", result));
        webView.callback = callback;
        // With the callback set, each dialog records its violation type first and then its
        // confirmation, which is why the expected list interleaves them.
        assertTrue(client.onJsAlert(webView, "u", "m", result));
        assertTrue(client.onJsConfirm(webView, "u", "m", result));
        assertTrue(client.onJsBeforeUnload(webView, "u", "m", result));
        assertTrue(client.onJsPrompt(webView, "u", "m", "d", new JsPromptResult(r -> calls.add("prompt confirmed"))));
        assertTrue(client.onConsoleMessage(new ConsoleMessage("m", "s", 1, ConsoleMessage.MessageLevel.LOG)));
        loggingEnabled = true;
        // Once logging is enabled the console message is no longer consumed, so the handler
        // returns false where it returned true before.
        assertEquals(false, client.onConsoleMessage(new ConsoleMessage("m", "s", 1, ConsoleMessage.MessageLevel.LOG)));
        assertEquals(List.of("confirmed true", "JS_ALERT_DIALOG", "confirmed true", "JS_CONFIRM_DIALOG", "confirmed true",
                "JS_ON_BEFORE_UNLOAD_DIALOG", "confirmed true", "JS_PROMPT_DIALOG", "prompt confirmed"), calls);
    }

    @Test
    public void stringCallbacksReachTheirListeners() {
        // Kind 7 passes the string to the view callback's onUrlClicked, and kind 6 passes it to
        // the resize listener, which here is the list's own add method.
        new CallbackConsumer("https://click", 7).accept(callback);
        new CallbackConsumer("too big", 6).accept((ResizeManager.Listener) calls::add);
        MraidCallbacksTest mraid = new MraidCallbacksTest();
        new CallbackConsumer("https://video", 4).accept(mraid.callback);
        // Kinds 4 and 5 reach the MRAID callback as a play of the URL and as a resize message, as
        // the mraid list shows.
        new CallbackConsumer("off screen", 5).accept(mraid.callback);
        assertEquals(List.of("clicked https://click", "too big"), calls);
        assertEquals(List.of("play https://video", "resize: off screen"), mraid.calls);
    }

    @Test
    public void theInterstitialModuleRegistrationsBuildItsLoaderParts() {
        DiRegistry registry = new DiRegistry();
        registry.registerFactory(Logger.class, di -> logger);
        // The provider maps a name to "repository of " plus that name, so the loader's repository
        // reveals which name the registrations used.
        registry.registerFactory(DiAdRepository.Provider.class, di -> (DiAdRepository.Provider) name -> "repository of " + name);
        registry.registerFactory(android.app.Application.class, di -> RuntimeEnvironment.getApplication());
        registry.registerFactory(com.smaato.sdk.core.SdkConfiguration.class, di -> new com.smaato.sdk.core.SdkConfiguration());
        registry.registerFactory(com.smaato.sdk.core.ad.FullscreenAdDimensionMapper.class, di -> new com.smaato.sdk.core.ad.FullscreenAdDimensionMapper());
        new CallbackConsumer("interstitial", 2).accept(registry);
        DiConstructor di = new DiConstructor(registry);
        // The string handed to CallbackConsumer, "interstitial", is the name the provider receives
        // and also the key for the loaders registry below.
        assertEquals("repository of interstitial", di.get(InterstitialAdLoader.class).repository);
        MultipleAdLoadersRegistry loaders = (MultipleAdLoadersRegistry) di.get("interstitial", AdLoadersRegistry.class);
        assertNotNull(loaders.configurationRepository);
        // The timer is registered under the name AdPresenterNameShaper builds for the interstitial
        // format and presenter class, and it must be a SingleTimer.
        Timer timer = di.get(new AdPresenterNameShaper().shapeName(AdFormat.INTERSTITIAL, InterstitialAdPresenter.class), Timer.class);
        assertTrue(timer instanceof SingleTimer);
    }
}
