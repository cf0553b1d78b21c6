/*
 * Stores an event's name and timestamp and moves them to a stream and back in a fixed field order
 * through its nested serializer.
 */
package app.telemetry;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A logged event kept for a later report: its name and when it happened.
 */
public final class EventRecord {
    public String name;
    public long timestamp;

    public static class EventRecordSerializer implements Serializer<EventRecord> {
        @Override
        public void write(OutputStream out, EventRecord record) throws IOException {
            // A null record writes no bytes at all.
            if (record == null) {
                return;
            }
            DataOutputStream data = new BlockWriter(out);
            // The reader takes the name before the timestamp, so these writes and the two reads
            // below must stay in the same order.
            data.writeUTF(record.name);
            data.writeLong(record.timestamp);
            // Flushing pushes both fields through to out before the method returns.
            data.flush();
        }

        @Override
        public EventRecord read(InputStream in) throws IOException {
            DataInputStream data = new BlockReader(in);
            EventRecord record = new EventRecord();
            record.name = data.readUTF();
            record.timestamp = data.readLong();
            return record;
        }
    }
}
