package macros;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;

/**
 * Builds the macro context (kind 0) or the macro injector part (any other kind).
 */
public final class MacroFactory implements ClassFactory {
    public final int kind;

    public MacroFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get(DiConstructor di) {
        // Every call builds a new object: MacroContext for kind 0, the injector part for any other
        // value.
        return kind == 0 ? new MacroContext() : new DiMacros.b_2();
    }
}
