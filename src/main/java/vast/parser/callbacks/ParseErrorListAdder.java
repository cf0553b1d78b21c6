package vast.parser.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.parser.ParseError;

import java.util.List;

/**
 * Collects into a list by kind: 12, 13 and 14 turn an exception into the parse error of a
 * Viewable, NotViewable or ViewUndetermined tag; the other kinds add a beacon.
 */
public final class ParseErrorListAdder implements Consumer {
    public final List list;
    public final int kind;

    /**
     * The list is stored by reference, so entries land directly in the caller's list.
     */
    public ParseErrorListAdder(List list, int kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        switch (kind) {
            case 12:
                // The tag name is fixed per kind. Only the exception comes from the caller.
                list.add(ParseError.buildFrom("Viewable", (Exception) value));
                return;
            case 13:
                list.add(ParseError.buildFrom("NotViewable", (Exception) value));
                return;
            case 14:
                list.add(ParseError.buildFrom("ViewUndetermined", (Exception) value));
                return;
            default:
                // Any kind outside 12 to 14 casts to VastBeacon, so passing an Exception with such
                // a kind throws ClassCastException.
                list.add((VastBeacon) value);
        }
    }
}
