package factories;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.utils.RandomUtils;
import com.smaato.sdk.video.utils.UriUtils;
import com.smaato.sdk.video.vast.tracking.macro.MacrosInjectorProviderFunction;

import macros.MacroData;
import macros.MacroSource;
import macros.MacroValues;

/**
 * Builds the VAST macro parts registered with each kind: the injector maker (24), macro data (25),
 * uri (26) and random (27) helpers, macro values (28) and the macro source (any other kind).
 */
public final class DiFactory implements ClassFactory {
    public final int kind;

    public DiFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Each call builds a new object; a kind not listed, 29 among them, gets a MacroSource.
     */
    @Override
    public final Object get(DiConstructor di) {
        switch (kind) {
            case 24:
                return new MacrosInjectorProviderFunction();
            case 25:
                return new MacroData();
            case 26:
                return new UriUtils();
            case 27:
                return new RandomUtils();
            case 28:
                return new MacroValues();
            default:
                return new MacroSource();
        }
    }
}
