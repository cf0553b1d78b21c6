/*
 * Copies one parsed value onto a JavaScriptResource.Builder: kind 0 sets the API framework, 1 the
 * browser-optional value and any other kind the URI.
 */
package vast.parser.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.JavaScriptResource;

public final class JavaScriptResourceSetter implements Consumer {
    public final int kind;
    public final JavaScriptResource.Builder builder;

    public JavaScriptResourceSetter(JavaScriptResource.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                builder.setApiFramework((String) value);
                return;
            case 1:
                // browserOptional is passed on as the raw String and is not turned into a boolean
                // here.
                builder.setBrowserOptional((String) value);
                return;
            default:
                builder.setUri((String) value);
                return;
        }
    }
}
