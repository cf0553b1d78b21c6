/* Stand-in for com.applovin.exoplayer2.m.o_2 (not served): the bundled player's video size (minified name) */
package com.applovin.exoplayer2.m;

/** A video's width and height. */
public final class o_2 {
    public final int width;
    public final int height;

    public o_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
