/* Stand-in for the IronSource SDK (not served): a banner size. */
package com.ironsource.mediationsdk;

public final class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize("BANNER");
    public static final ISBannerSize RECTANGLE = new ISBannerSize("RECTANGLE");

    public final String description;

    private ISBannerSize(String description) {
        this.description = description;
    }
}
