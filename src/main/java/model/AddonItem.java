package model;

/**
 * An addon of the catalogue: its name, the zip's URL, the behaviour and resource packs' URLs, the
 * preview's URL and a description.
 */
public class AddonItem {
    public String name;
    public String url;
    public String urlB;
    public String urlR;
    public String view;
    public String description;

    /**
     * Leaves all six fields null until they are set one by one.
     */
    public AddonItem() {
    }

    public AddonItem(String name, String url, String urlB, String urlR, String view, String description) {
        this.name = name;
        this.url = url;
        this.urlB = urlB;
        this.urlR = urlR;
        this.view = view;
        this.description = description;
    }
}
