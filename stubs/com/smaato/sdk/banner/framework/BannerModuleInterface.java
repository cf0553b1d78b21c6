/* Stand-in for com.smaato.sdk.banner.framework.BannerModuleInterface (not served): the banner module */
package com.smaato.sdk.banner.framework;

import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;
import com.smaato.sdk.core.framework.ModuleInterface;

import java.util.ArrayList;
import java.util.List;

import ad.wiring.ModuleClassFactory;

/** The banner module: d its formats, a its presenter modules once initialised, c its loader settings. Its loader plugin comes from the wiring. */
public class BannerModuleInterface implements ModuleInterface {
    public static final List<AdFormat> d = new ArrayList<>();
    public List<AdPresenterModuleInterface> a;
    public Object c;

    public String moduleDiName() {
        return "smaato-sdk-banner";
    }

    public ClassFactory getAdLoaderPluginFactory() {
        return new ModuleClassFactory(this, 1);
    }
}
