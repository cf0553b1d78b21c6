package vast.parser.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

/**
 * Collects into a list by kind: 8, 11, 12 and 18 add a whole list (a result's errors); 13, 14 and
 * 15 add one text (a Viewable, NotViewable or ViewUndetermined value).
 */
public final class ParseErrorListAppender implements Consumer {
    public final List list;
    public final int kind;

    public ParseErrorListAppender(List list, int kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        switch (kind) {
            case 13:
            case 14:
            case 15:
                // Only kinds 13 to 15 take a single String. Every other kind must receive a List.
                list.add((String) value);
                return;
            default:
                // A null list would throw NullPointerException here. The callers shown pass error
                // lists only through Objects.onNotNull.
                list.addAll((List) value);
        }
    }
}
