package adapter;

/**
 * Narrows a AddonListAdapter's grid to the addons whose name contains the typed text; "" shows them all.
 */
public final class AddonFilter {
    public final AddonListAdapter adapter;

    public AddonFilter(AddonListAdapter adapter) {
        this.adapter = adapter;
    }

    /** Does nothing while the list has not loaded (no adapter yet). */
    public void filter(CharSequence text) {
        // The adapter field is final, so a filter made before loading stays a no-op; build a new
        // filter once the adapter exists.
        if (adapter != null) {
            adapter.filter(text);
        }
    }
}
