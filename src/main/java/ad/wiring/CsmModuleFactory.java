package ad.wiring;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.framework.VisibilityPrivateConfig;
import com.smaato.sdk.core.tracker.ImpressionDetector;

/**
 * Builds the banner mediation module's impression detector (kind 0) or visibility config (any other kind: the IAB display standard of half the ad seen for one second).
 */
public final class CsmModuleFactory implements ClassFactory {
    public final int kind;

    public CsmModuleFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Each call returns a new object, so whether one is shared depends on how this factory is
     * registered.
     */
    @Override
    public final Object get(DiConstructor di) {
        return kind == 0 ? new ImpressionDetector() : new VisibilityPrivateConfig(0.5, 1000);
    }
}
