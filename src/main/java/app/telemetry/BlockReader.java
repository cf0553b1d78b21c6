/*
 * DataInputStream wrapper that serializers can build around a stream they do not own.
 */
package app.telemetry;

import java.io.DataInputStream;
import java.io.InputStream;

public final class BlockReader extends DataInputStream {
    public BlockReader(InputStream in) {
        super(in);
    }

    // leaves the underlying stream open
    @Override
    public final void close() {

    }
}
