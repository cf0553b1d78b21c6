/*
 * Injector factory whose get returns a new VideoClicksMerger on every call, ignoring both its kind
 * and the injector.
 */
package factories;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.vast.build.VideoClicksMerger;

/**
 * Builds the VAST video clicks merger.
 */
public final class MergerFactory implements ClassFactory {
    /**
     * Stored at construction; get builds the same type whatever its value.
     */
    public final int kind;

    public MergerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get(DiConstructor di) {
        return new VideoClicksMerger();
    }
}
