package macros;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

/**
 * Builds the macro info (kind 0) or the macro tracking part (any other kind).
 */
public final class MacroProviderFactory implements ClassFactory {
    public final int kind;

    public MacroProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get(DiConstructor di) {
        // Every call builds a new object: MacroInfo for kind 0, the tracking part otherwise.
        return kind == 0 ? new MacroInfo() : new com.smaato.sdk.video.vast.tracking.macro.a_2();
    }
}
