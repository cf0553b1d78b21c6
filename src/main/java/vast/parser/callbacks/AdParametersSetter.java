/*
 * Sends one parsed value into a shared VAST AdParameters builder. Kind chooses whether the value
 * sets the XML-encoded flag or the parameters text, so the parser can hand this object out as a
 * plain Consumer for either field.
 */
package vast.parser.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.AdParameters;

public final class AdParametersSetter implements Consumer {
    public final AdParameters.Builder builder;
    // Selects which builder property accept() sets.
    public final int kind;

    public AdParametersSetter(AdParameters.Builder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // Kind 0 needs a Boolean. Any other kind sets the parameters, so the argument must then be
        // a String.
        switch (this.kind) {
            case 0:
                builder.setXmlEncoded((Boolean) obj);
                return;
            default:
                builder.setParameters((String) obj);
                return;
        }
    }
}
