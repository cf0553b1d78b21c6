/*
 * Supplies a new ad quality violation helper for the image ad presenter on each get; the kind
 * given at construction is kept, but get reads neither it nor the container.
 */
package app.utils;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.image.ad.ImageAdPresenterBuilderAdQualityViolationUtils;

/**
 * Builds the image module's ad quality violation helper.
 */
public final class UtilsFactory implements ClassFactory {
    public final int kind;

    public UtilsFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get(DiConstructor di) {
        return new ImageAdPresenterBuilderAdQualityViolationUtils();
    }
}
