/*
 * Writes one parsed string into a Category.Builder. The kind fixed at construction chooses the
 * property: kind 0 sets the authority, and any other kind sets the category code.
 */
package vast.parser.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Category;

public final class CategoryBuilderSetter implements Consumer {
    // selects which builder property accept sets
    public final int kind;
    public final Category.Builder builder;

    public CategoryBuilderSetter(final Category.Builder builder, final int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public final void accept(final Object o) {
        // The value is cast to String, so a non-String argument throws ClassCastException before
        // the builder changes.
        switch (this.kind) {
            case 0: {
                this.builder.setAuthority((String) o);
                return;
            }
            default: {
                this.builder.setCategoryCode((String) o);
                return;
            }
        }
    }
}
