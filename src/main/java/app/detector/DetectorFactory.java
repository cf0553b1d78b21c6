/*
 * Answers every get with a new ImpressionDetector; neither the injector nor kind is consulted, so
 * all kinds give the same result.
 */
package app.detector;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.tracker.ImpressionDetector;

/**
 * Builds the rewarded mediation module's impression detector.
 */
public final class DetectorFactory implements ClassFactory {
    public final int kind;

    public DetectorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get(DiConstructor di) {
        return new ImpressionDetector();
    }
}
