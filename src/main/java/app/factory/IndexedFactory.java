package app.factory;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.framework.VisibilityPrivateConfig;
import com.smaato.sdk.core.resourceloader.ResourceLoader;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.image.resourceloader.ImagePersistingStrategy;

import java.util.concurrent.Executors;

/**
 * Builds the image and mediation modules' parts by kind: visibility config (0, half the ad seen for one second), resource loader (1), network executor (2), persisting strategy (3) and state machine (any other kind).
 */
public final class IndexedFactory implements ClassFactory {
    public final int kind;

    public IndexedFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get(DiConstructor di) {
        // Every call builds a new object, so kind 2 yields a new executor each time. Kinds above 3
        // all yield a state machine.
        switch (kind) {
            case 0:
                // Half the ad must be visible for 1000 ms to count as seen.
                return new VisibilityPrivateConfig(0.5, 1000);
            case 1:
                return new ResourceLoader();
            case 2:
                return Executors.newSingleThreadExecutor();
            case 3:
                return new ImagePersistingStrategy();
            default:
                return new StateMachine();
        }
    }
}
