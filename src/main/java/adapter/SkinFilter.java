package adapter;

/**
 * Narrows a SkinAdapter's grid to the skins whose name contains the typed text; "" shows them all.
 */
public final class SkinFilter {
    public final SkinAdapter adapter;

    public SkinFilter(SkinAdapter adapter) {
        this.adapter = adapter;
    }

    /** Does nothing while the list has not loaded (no adapter yet). */
    public void filter(CharSequence text) {
        if (adapter != null) {
            adapter.filter(text);
        }
    }
}
