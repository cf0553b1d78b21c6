/* Stand-in for com.smaato.sdk.interstitial.ad.InterstitialAdLoaderPlugin (not served): loads interstitial ads through the presenter modules */
package com.smaato.sdk.interstitial.ad;

import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.ad.AdLoaderPlugin;
import com.smaato.sdk.core.api.AdRequestExtrasProvider;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;
import com.smaato.sdk.core.util.fi.NullableFunction;
import com.smaato.sdk.interstitial.InterstitialServerAdFormatResolvingFunction;

import java.util.List;

/** Holds the presenter modules, their plugin lookup, format resolver, request extras, formats and settings. */
public class InterstitialAdLoaderPlugin implements AdLoaderPlugin {
    public final List<AdPresenterModuleInterface> modules;
    public final NullableFunction pluginLookup;
    public final InterstitialServerAdFormatResolvingFunction formatResolver;
    public final AdRequestExtrasProvider extrasProvider;
    public final List<AdFormat> formats;
    public final Object settings;

    public InterstitialAdLoaderPlugin(List<AdPresenterModuleInterface> modules, NullableFunction pluginLookup,
            InterstitialServerAdFormatResolvingFunction formatResolver, AdRequestExtrasProvider extrasProvider,
            List<AdFormat> formats, Object settings) {
        this.modules = modules;
        this.pluginLookup = pluginLookup;
        this.formatResolver = formatResolver;
        this.extrasProvider = extrasProvider;
        this.formats = formats;
        this.settings = settings;
    }
}
