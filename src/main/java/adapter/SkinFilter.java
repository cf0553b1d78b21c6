package adapter;

/**
 * Narrows a SkinAdapter's grid to the skins whose name contains the typed text; "" shows them all.
 */
public final class SkinFilter {
    public final SkinAdapter adapter;

    public SkinFilter(SkinAdapter adapter) {
        this.adapter = adapter;
    }

    public void filter(CharSequence text) {
        adapter.filter(text);
    }
}
