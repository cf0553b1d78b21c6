package storage;

import java.io.File;

import app.telemetry.SerializerFactory;

/**
 * A value kept in one file, written in the given format version by its factory's serializer.
 */
public final class BlockStore<T> {
    public final File file;
    public final String prefix;
    /**
     * Names the format the file's contents were written in.
     */
    public final int version;
    public final SerializerFactory<T> factory;

    /**
     * Only stores its arguments; no file is read or written here.
     */
    public BlockStore(File file, String prefix, int version, SerializerFactory<T> factory) {
        this.file = file;
        this.prefix = prefix;
        this.version = version;
        this.factory = factory;
    }
}
