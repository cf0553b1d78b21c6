/*
 * Turns one stored string into one of eight actions, so the string can be passed wherever a
 * one-argument Consumer is expected. The constructor fixes the string and a kind code. accept()
 * casts its argument to the type that kind expects and hands the string to it. Kind 2 is
 * different: it treats the argument as a dependency registry and wires the interstitial module's
 * factories, using the string as the module name for most of them.
 */
package callbacks;

import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.ad.SharedKeyValuePairsHolder;
import com.smaato.sdk.core.api.AdRequestExtrasProvider;
import com.smaato.sdk.core.config.ConfigurationRepository;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.repository.AdLoadersRegistry;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.interstitial.e_2;
import com.smaato.sdk.interstitial.InterstitialAdLoader;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.ResizeManager;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;

import factories.InstanceFactory;
import services.ServiceFactory;
import app.ad.wiring.AdModuleClassFactory;

public final class CallbackConsumer implements Consumer {
    // Selects which action accept() performs with the stored string.
    public final int kind;
    /**
     * The string sent to the target. In kind 2 it is the scope name for most registrations, and it
     * is also given to both AdModuleClassFactory instances.
     */
    public final String value;

    /**
     * Kind is not checked. Any value outside 0 to 6 falls through to the default branch, which
     * expects a RichMediaWebView callback.
     */
    public CallbackConsumer(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        final String timerName;
        // The argument's runtime type must match kind. A mismatch throws ClassCastException before
        // any callback runs. For example, kind 4 given a DiRegistry fails at the cast.
        switch (this.kind) {
            case 0:
                BaseWebViewClient.WebViewClientCallback callback = (BaseWebViewClient.WebViewClientCallback) obj;
                callback.onPageFinishedLoading(this.value);
                return;
            case 1:
                BaseWebViewClient.WebViewClientCallback callback2 = (BaseWebViewClient.WebViewClientCallback) obj;
                callback2.onPageStartedLoading(this.value);
                return;
            case 2:
                // Registers the interstitial module's dependencies under the module name held in value.
                DiRegistry diRegistry = (DiRegistry) obj;
                // The loader and the next-but-one type are registered without a name, while their
                // neighbours are scoped by value. The loader's factory still receives value, so
                // what it builds is tied to that module name.
                diRegistry.registerSingletonFactory(InterstitialAdLoader.class, new AdModuleClassFactory(this.value, 1));
                diRegistry.registerSingletonFactory(this.value, SharedKeyValuePairsHolder.class, new InstanceFactory(4));
                diRegistry.registerSingletonFactory(e_2.class, new ServiceFactory(27));
                diRegistry.registerFactory(this.value, AdRequestExtrasProvider.class, new InstanceFactory(5));
                diRegistry.registerSingletonFactory(this.value, AdLoadersRegistry.class, new AdModuleClassFactory(this.value, 2));
                diRegistry.registerSingletonFactory(this.value, ConfigurationRepository.class, new InstanceFactory(6));
                // The Timer factory is keyed by the shaped presenter name, not by value. It is
                // therefore shared across any value given here.
                timerName = new AdPresenterNameShaper().shapeName(AdFormat.INTERSTITIAL, InterstitialAdPresenter.class);
                diRegistry.registerFactory(timerName, Timer.class, new ServiceFactory(28));
                return;
            case 3:
                ((BiConsumer) obj).accept("AUTO_OPEN", this.value);
                return;
            case 4:
                ((MraidInteractor.Callback) obj).processPlayVideo(this.value);
                return;
            case 5:
                ((MraidInteractor.Callback) obj).processError("resize", this.value);
                return;
            case 6:
                ((ResizeManager.Listener) obj).onResizeFailed(this.value);
                return;
            default:
                ((RichMediaWebView.Callback) obj).onUrlClicked(this.value);
                return;
        }
    }
}
