/*
 * DataOutputStream wrapper that serializers can build around a stream they do not own.
 */
package app.telemetry;

import java.io.DataOutputStream;
import java.io.OutputStream;

public final class BlockWriter extends DataOutputStream {
    public BlockWriter(OutputStream out) {
        super(out);
    }

    // leaves the underlying stream open
    @Override
    public final void close() {

    }
}
