package app.telemetry;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns an HTTP body into bytes and back.
 */
public interface BodyCodec {
    void serialize(OutputStream out, Object body) throws IOException;

    /**
     * Must read back exactly what serialize wrote for the same body type.
     */
    Object deserialize(InputStream in) throws IOException;
}
