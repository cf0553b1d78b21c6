/*
 * Writes one parsed Icon attribute onto an Icon.Builder by the kind fixed at construction: 0 sets
 * the program, 1 the width, 2 the height, 3 the x position and any other kind the y position.
 */
package vast.parser.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Icon;

public final class IconAttributeSetter implements Consumer {
    public final int kind;
    public final Icon.Builder builder;

    public IconAttributeSetter(Icon.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                builder.setProgram((String) value);
                return;
            case 1:
                // Width and height must arrive as Float objects already converted from the
                // attribute text; a String here throws ClassCastException.
                builder.setWidth((Float) value);
                return;
            case 2:
                builder.setHeight((Float) value);
                return;
            case 3:
                builder.setXPosition((String) value);
                return;
            default:
                builder.setYPosition((String) value);
                return;
        }
    }
}
