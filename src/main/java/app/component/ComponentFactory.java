/*
 * One ClassFactory type serves five image-module registrations, and the kind number fixed at
 * construction chooses between them. Each get call builds a new object and never reads the
 * injector it is given.
 */
package app.component;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.image.ad.ImageAdResponseParser;
import com.smaato.sdk.image.resourceloader.ImageNetworkResourceStreamPreparationStrategy;
import com.smaato.sdk.image.resourceloader.ImageResourceTransformer;

import java.util.concurrent.Executors;

/**
 * Builds the image module's parts by kind: response parser (23), local executor (24), stream preparation (25), transformer (26) and impression detector (any other kind).
 */
public final class ComponentFactory implements ClassFactory {
    /**
     * Selects the branch in get and never changes after construction.
     */
    public final int kind;

    public ComponentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get(DiConstructor di) {
        // Any kind other than 23 to 26, for example 0 or 27, falls to the default and yields an
        // ImpressionDetector.
        switch (kind) {
            case 23:
                return new ImageAdResponseParser();
            case 24:
                // Each call makes a new single-thread executor, so two calls for kind 24 give two
                // separate executors.
                return Executors.newSingleThreadExecutor();
            case 25:
                return new ImageNetworkResourceStreamPreparationStrategy();
            case 26:
                return new ImageResourceTransformer();
            default:
                return new ImpressionDetector();
        }
    }
}
