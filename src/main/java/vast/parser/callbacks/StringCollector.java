/*
 * Appends each value it receives to the shared list in arrival order, as is and without checking
 * its type; kind does not change this.
 */
package vast.parser.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

/**
 * Adds each parsed string to its list.
 */
public final class StringCollector implements Consumer {
    public final List list;
    public final int kind;

    public StringCollector(List list, int kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        list.add(value);
    }
}
