package adapter;

/**
 * Narrows a MapAdapter's grid to the maps whose name contains the typed text; "" shows them all.
 */
public final class MapFilter {
    public final MapAdapter adapter;

    public MapFilter(MapAdapter adapter) {
        this.adapter = adapter;
    }

    public void filter(CharSequence text) {
        adapter.filter(text);
    }
}
