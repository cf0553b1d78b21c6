/* Stand-in for com.smaato.sdk.core.framework.ModuleInterface (not served): an SDK module */
package com.smaato.sdk.core.framework;

import com.smaato.sdk.core.di.ClassFactory;

public interface ModuleInterface {
    String moduleDiName();

    ClassFactory getAdLoaderPluginFactory();
}
