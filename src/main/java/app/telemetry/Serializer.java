package app.telemetry;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Writes a value to a stream and reads it back.
 */
public interface Serializer<T> {
    void write(OutputStream out, T value) throws IOException;

    /**
     * Reads must consume exactly the bytes write produced, so several values can follow each other
     * on one stream.
     */
    T read(InputStream in) throws IOException;
}
