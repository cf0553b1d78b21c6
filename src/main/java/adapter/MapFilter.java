package adapter;

/**
 * Narrows a MapAdapter's grid to the maps whose name contains the typed text; "" shows them all.
 */
public final class MapFilter {
    public final MapAdapter adapter;

    public MapFilter(MapAdapter adapter) {
        this.adapter = adapter;
    }

    /** Does nothing while the list has not loaded (no adapter yet). */
    public void filter(CharSequence text) {
        if (adapter != null) {
            adapter.filter(text);
        }
    }
}
