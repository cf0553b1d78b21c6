package invalidation;

import androidx.arch.core.internal.SafeIterableMap;

import java.util.HashSet;
import java.util.Set;

/** Keeps the observers of database tables, each with the tables it watches. */
public class TableTracker {
    /**
     * SafeIterableMap lets observers be removed while the map is being iterated.
     */
    public final SafeIterableMap<TableListener, ObserverEntry> observers = new SafeIterableMap<>();

    /** Told which of its tables changed. */
    public interface TableListener {
        void onInvalidated(Set<String> tables);
    }

    /** An observer with the tables it watches. */
    public static class ObserverEntry {
        public final TableListener listener;
        public final Set<String> tables;

        public ObserverEntry(TableListener listener, Set<String> tables) {
            this.listener = listener;
            this.tables = tables;
        }

        /** Tells the observer those of the named tables it watches, if any, ignoring case. */
        public void notifyByTables(String[] names) {
            // A set, so a table named twice is reported once.
            Set<String> changed = new HashSet<>();
            for (String name : names) {
                for (String table : tables) {
                    if (table.equalsIgnoreCase(name)) {
                        changed.add(table);
                    }
                }
            }
            // No match means no call, never an empty set.
            if (!changed.isEmpty()) {
                listener.onInvalidated(changed);
            }
        }
    }
}
