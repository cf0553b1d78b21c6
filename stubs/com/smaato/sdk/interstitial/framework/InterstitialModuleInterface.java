/* Stand-in for com.smaato.sdk.interstitial.framework.InterstitialModuleInterface (not served): the interstitial module */
package com.smaato.sdk.interstitial.framework;

import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;
import com.smaato.sdk.core.framework.ModuleInterface;

import java.util.ArrayList;
import java.util.List;

import ad.wiring.ModuleClassFactory;

/** The interstitial module: d its formats, a its presenter modules once initialised, c its loader settings. Its loader plugin comes from the wiring. */
public class InterstitialModuleInterface implements ModuleInterface {
    public static final List<AdFormat> d = new ArrayList<>();
    public List<AdPresenterModuleInterface> a;
    public Object c;

    public String moduleDiName() {
        return "smaato-sdk-interstitial";
    }

    public ClassFactory getAdLoaderPluginFactory() {
        return new ModuleClassFactory(this, 6);
    }
}
