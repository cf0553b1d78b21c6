/*
 * Keeps HTTP headers as a map from each name to the list of its values, and can flatten them into
 * one name–value pair per value.
 */
package app.telemetry;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * HTTP headers: each name with all its values.
 */
public final class HeaderMap<K, V> {
    public final HashMap<K, List<V>> map = new HashMap<>();

    /** One entry per value. */
    public Collection<Map.Entry<K, V>> entries() {
        List<Map.Entry<K, V>> entries = new ArrayList<>();
        for (Map.Entry<K, List<V>> header : map.entrySet()) {
            // A name with three values gives three entries; a name with an empty list gives none.
            for (V value : header.getValue()) {
                entries.add(new AbstractMap.SimpleEntry<>(header.getKey(), value));
            }
        }
        return entries;
    }
}
