/*
 * Frames a list with an int count written ahead of its elements, handing each element to the
 * element serializer on the same stream.
 */
package app.telemetry;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes a list as its size followed by each element; a null list writes nothing.
 */
public final class ListSerializer<T> implements Serializer<List<T>> {
    public final Serializer<T> elements;

    public ListSerializer(Serializer<T> elements) {
        this.elements = elements;
    }

    @Override
    public void write(OutputStream out, List<T> list) throws IOException {
        if (list == null) {
            return;
        }
        DataOutputStream data = new BlockWriter(out);
        data.writeInt(list.size());
        // The count is flushed before the elements, which are written to out itself rather than
        // through this wrapper, so the count comes first.
        data.flush();
        for (T element : list) {
            elements.write(out, element);
        }
    }

    @Override
    public List<T> read(InputStream in) throws IOException {
        // Reading relies on the count written above: a list of 3 reads the int 3 and then three
        // elements, each through the element serializer.
        int size = new BlockReader(in).readInt();
        List<T> list = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            list.add(elements.read(in));
        }
        return list;
    }
}
