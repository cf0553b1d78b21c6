/*
 * Plain JUnit tests, with no Robolectric runner, for three low-level pieces: the exact bytes of
 * the CRC digest, block streams that must leave their wrapped streams open, and the crash
 * handler's chaining. The crash test replaces the JVM-wide default handler and restores it in a
 * finally block.
 */
package app.telemetry;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class TelemetryBasicsTest {
    @Test
    public void crcDigestIsBigEndianCrc32() {
        CrcDigest digest = new CrcDigest();
        // The ASCII digits 1 to 9 are the standard CRC-32 check input. The expected array is the
        // check value with its most significant byte first.
        byte[] out = digest.digest("123456789".getBytes(StandardCharsets.US_ASCII));
        assertArrayEquals(new byte[]{(byte) 0xCB, (byte) 0xF4, 0x39, 0x26}, out);
    }

    @Test
    public void closingBlockStreamsLeavesWrappedStreamOpen() throws Exception {
        // Slot 0 records a close of the output stream and slot 1 a close of the input stream; both
        // must stay false.
        final boolean[] closed = new boolean[2];
        ByteArrayOutputStream bytes = new ByteArrayOutputStream() {
            @Override public void close() { closed[0] = true; }
        };
        BlockWriter writer = new BlockWriter(bytes);
        writer.writeInt(42);
        writer.close();
        ByteArrayInputStream in = new ByteArrayInputStream(bytes.toByteArray()) {
            @Override public void close() { closed[1] = true; }
        };
        BlockReader reader = new BlockReader(in);
        // The reader is closed before readInt, yet reading still returns 42. So closing the block
        // stream neither closes the wrapped stream nor stops reads from it.
        reader.close();
        assertEquals(42, reader.readInt());
        assertArrayEquals(new boolean[]{false, false}, closed);
    }

    @Test
    public void crashHandlerChainsAllHandlersThenPreviousEvenIfOneThrows() {
        final List<String> calls = new ArrayList<>();
        // The default handler is process-wide, so it is saved here and put back in finally, even
        // when an assertion fails.
        Thread.UncaughtExceptionHandler saved = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> calls.add("previous"));
        try {
            // Constructing the handler must install it as the default and remember the "previous"
            // lambda, because the call below goes through whatever the default is now.
            CrashHandler handler = new CrashHandler();
            Thread.UncaughtExceptionHandler throwing = (t, e) -> { calls.add("throwing"); throw new IllegalStateException(); };
            Thread.UncaughtExceptionHandler plain = (t, e) -> calls.add("plain");
            // The order of the registered handlers is not fixed, so only their presence is
            // checked. "previous" must still run third, even though "throwing" throws.
            handler.handlers.put(throwing, Boolean.TRUE);
            handler.handlers.put(plain, Boolean.TRUE);
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new RuntimeException());
            assertEquals(3, calls.size());
            assertTrue(calls.contains("throwing") && calls.contains("plain"));
            assertEquals("previous", calls.get(2));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(saved);
        }
    }
}
