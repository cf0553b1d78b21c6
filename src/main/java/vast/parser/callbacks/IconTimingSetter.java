/*
 * Writes one parsed Icon attribute onto an Icon.Builder by the fixed kind: 0 sets the duration, 1
 * the offset, 2 the API framework and any other kind the pixel ratio.
 */
package vast.parser.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Icon;

public final class IconTimingSetter implements Consumer {
    public final int kind;
    public final Icon.Builder builder;

    public IconTimingSetter(Icon.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                builder.setDuration((String) value);
                return;
            case 1:
                builder.setOffset((String) value);
                return;
            case 2:
                builder.setApiFramework((String) value);
                return;
            default:
                // Only the pixel ratio is read as a Float; duration and offset are stored as raw
                // Strings with no time parsing here.
                builder.setPxRatio((Float) value);
                return;
        }
    }
}
