package flows;

import com.smaato.sdk.core.flow.Flow;
import com.smaato.sdk.core.util.fi.Function;

/**
 * A flow step: runs the pending request it is handed and passes it on.
 */
public final class FlowFunction implements Function {
    public final int kind;

    public FlowFunction(int kind) {
        this.kind = kind;
    }

    /**
     * The request must be a Runnable, or the cast throws; kind is not read.
     */
    @Override
    public final Object apply(Object request) {
        return Flow.maybe(() -> {
            ((Runnable) request).run();
            return request;
        });
    }
}
