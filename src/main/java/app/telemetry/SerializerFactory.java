package app.telemetry;

/**
 * Makes the serializer of a storage format version.
 */
public interface SerializerFactory<T> {
    /**
     * The serializer for a version must read what that same version wrote.
     */
    Serializer<T> create(int version);
}
