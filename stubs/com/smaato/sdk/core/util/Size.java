/* Stand-in for com.smaato.sdk.core.util.Size (not served): a width and a height */
package com.smaato.sdk.core.util;

public class Size {
    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
