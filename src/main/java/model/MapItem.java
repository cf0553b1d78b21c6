package model;

/**
 * A map of the catalogue: its name, the world zip's URL, the preview's URL and a description.
 */
public class MapItem {
    public String name;
    public String url;
    public String view;
    public String description;

    /**
     * Leaves all four fields null until they are assigned directly.
     */
    public MapItem() {
    }

    public MapItem(String name, String url, String view, String description) {
        this.name = name;
        this.url = url;
        this.view = view;
        this.description = description;
    }
}
