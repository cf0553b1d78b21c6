/* Stand-in for com.smaato.sdk.banner.ad.BannerAdLoaderPlugin (not served): loads banner ads through the presenter modules */
package com.smaato.sdk.banner.ad;

import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.ad.AdLoaderPlugin;
import com.smaato.sdk.core.api.AdRequestExtrasProvider;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;
import com.smaato.sdk.core.util.fi.NullableFunction;

import java.util.List;

/** Holds the presenter modules, their plugin lookup, formats, settings and request extras. */
public class BannerAdLoaderPlugin implements AdLoaderPlugin {
    public final List<AdPresenterModuleInterface> modules;
    public final NullableFunction pluginLookup;
    public final List<AdFormat> formats;
    public final Object settings;
    public final AdRequestExtrasProvider extrasProvider;

    public BannerAdLoaderPlugin(List<AdPresenterModuleInterface> modules, NullableFunction pluginLookup, List<AdFormat> formats,
            Object settings, AdRequestExtrasProvider extrasProvider) {
        this.modules = modules;
        this.pluginLookup = pluginLookup;
        this.formats = formats;
        this.settings = settings;
        this.extrasProvider = extrasProvider;
    }
}
