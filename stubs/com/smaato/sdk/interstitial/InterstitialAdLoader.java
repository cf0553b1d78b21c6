/* Stand-in for the interstitial ad loader of com.smaato.sdk.interstitial, named here by its use: the SDK minifies its name (not served) */
package com.smaato.sdk.interstitial;

import android.app.Application;

import com.smaato.sdk.core.SdkConfiguration;
import com.smaato.sdk.core.ad.FullscreenAdDimensionMapper;
import com.smaato.sdk.core.ad.SharedKeyValuePairsHolder;

/** Holds what it loads interstitials with. */
public class InterstitialAdLoader {
    public final Object repository;
    public final e_2 part;
    public final Application application;
    public final SdkConfiguration configuration;
    public final SharedKeyValuePairsHolder keyValuePairs;
    public final FullscreenAdDimensionMapper dimensionMapper;
    public final a_2 helper;

    public InterstitialAdLoader(Object repository, e_2 part, Application application, SdkConfiguration configuration, SharedKeyValuePairsHolder keyValuePairs,
            FullscreenAdDimensionMapper dimensionMapper, a_2 helper) {
        this.repository = repository;
        this.part = part;
        this.application = application;
        this.configuration = configuration;
        this.keyValuePairs = keyValuePairs;
        this.dimensionMapper = dimensionMapper;
        this.helper = helper;
    }
}
