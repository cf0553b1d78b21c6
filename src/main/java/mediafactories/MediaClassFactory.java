package mediafactories;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

import richmedia.RichMediaDiService;

/**
 * Builds the media types registered with it; kind 18 is the rich media service.
 */
public final class MediaClassFactory implements ClassFactory {
    public final int kind;

    public MediaClassFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get(DiConstructor di) {
        // The result does not depend on kind: every lookup gets a new RichMediaDiService.
        return new RichMediaDiService();
    }
}
