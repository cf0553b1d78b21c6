package vast.parser.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.Collection;
import java.util.List;

/**
 * Adds a child's parse errors to the wrapper's error list.
 */
public final class WrapperErrorCollector implements Consumer {
    public final List list;
    public final int kind;

    public WrapperErrorCollector(List list, int kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public final void accept(Object errors) {
        // Callers in this package pass it through onNotNull, since addAll throws
        // NullPointerException on a null collection.
        list.addAll((Collection) errors);
    }
}
