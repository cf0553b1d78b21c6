/* Stand-in for the base of the image presenter builders of com.smaato.sdk.image.ad, named here by its use: the SDK minifies its name (not served) */
package com.smaato.sdk.image.ad;

import android.graphics.Bitmap;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.resourceloader.ResourceLoader;
import com.smaato.sdk.core.util.fi.Function;

import java.io.InputStream;

/** Builds image presenters: holds its parts, the interactor maker and the presenter maker. */
public class ImageAdPresenterBuilderBase<T extends AdPresenter> implements AdPresenterBuilder {
    public final Logger logger;
    public final ImageAdResponseParser parser;
    public final ResourceLoader<InputStream, Bitmap> resourceLoader;
    public final ImageAdPresenterBuilderAdQualityViolationUtils violationUtils;
    public final Function<ImageAdObject, ImageAdInteractor> interactorMaker;
    public final Function presenterMaker;

    public ImageAdPresenterBuilderBase(Logger logger, ImageAdResponseParser parser, ResourceLoader<InputStream, Bitmap> resourceLoader,
            ImageAdPresenterBuilderAdQualityViolationUtils violationUtils, Function<ImageAdObject, ImageAdInteractor> interactorMaker,
            Function presenterMaker) {
        this.logger = logger;
        this.parser = parser;
        this.resourceLoader = resourceLoader;
        this.violationUtils = violationUtils;
        this.interactorMaker = interactorMaker;
        this.presenterMaker = presenterMaker;
    }
}
