package vast.parser.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.ParseError;

import java.util.List;

/**
 * Records a failure to read the root Error element as a parse error.
 */
public final class ParseErrorRecorder implements Consumer {
    public final List list;
    public final int kind;

    public ParseErrorRecorder(List list, int kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public final void accept(Object error) {
        // The recorded tag name is always "Error", and the argument must be an Exception.
        list.add(ParseError.buildFrom("Error", (Exception) error));
    }
}
