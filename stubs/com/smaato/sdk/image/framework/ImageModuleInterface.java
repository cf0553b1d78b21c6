/* Stand-in for com.smaato.sdk.image.framework.ImageModuleInterface (not served): the image ad module */
package com.smaato.sdk.image.framework;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.framework.ModuleInterface;

/** The image ad module; it brings no loader plugin of its own. */
public class ImageModuleInterface implements ModuleInterface {
    public String moduleDiName() {
        return "ImageModuleInterface";
    }

    public ClassFactory getAdLoaderPluginFactory() {
        return null;
    }
}
