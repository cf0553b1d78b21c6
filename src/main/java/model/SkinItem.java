package model;

/**
 * A skin of the catalogue: its name, the png's URL and the preview's URL.
 */
public class SkinItem {
    public String name;
    public String url;
    public String view;

    /**
     * Leaves name, url and view null until assigned.
     */
    public SkinItem() {
    }

    public SkinItem(String name, String url, String view) {
        this.name = name;
        this.url = url;
        this.view = view;
    }
}
