/*
 * Writes one parsed value into a Companion.Builder. The kind fixed at construction chooses the
 * setter: 0 sets the id, 1 the rendering mode, 2 to 5 the width, height, asset width and asset
 * height as Float, 6 the click-through, and any other kind the alt text.
 */
package vast.parser.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Companion;

public final class CompanionBuilderSetter implements Consumer {
    // selects which builder property accept sets
    public final int kind;
    public final Companion.Builder builder;

    public CompanionBuilderSetter(final Companion.Builder builder, final int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public final void accept(final Object o) {
        // Each case casts to the type its setter takes, so the caller must pair the kind with a
        // matching value. For example, kind 2 given a String throws ClassCastException.
        switch (this.kind) {
            case 0: {
                this.builder.setId((String) o);
                return;
            }
            case 1: {
                this.builder.setRenderingMode((String) o);
                return;
            }
            case 2: {
                this.builder.setWidth((Float) o);
                return;
            }
            case 3: {
                this.builder.setHeight((Float) o);
                return;
            }
            case 4: {
                this.builder.setAssetWidth((Float) o);
                return;
            }
            case 5: {
                this.builder.setAssetHeight((Float) o);
                return;
            }
            case 6: {
                this.builder.setCompanionClickThrough((String) o);
                return;
            }
            default: {
                this.builder.setAltText((String) o);
                return;
            }
        }
    }
}
