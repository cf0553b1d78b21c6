/*
 * Factory that ignores the requested version and returns a new EventRecord list serializer on each
 * call.
 */
package app.telemetry;

import java.util.List;

public final class EventListSerializerFactory implements SerializerFactory<List<EventRecord>> {
    @Override
    public final Serializer<List<EventRecord>> create(final int n) {
        return new ListSerializer<>(new EventRecord.EventRecordSerializer());
    }
}
