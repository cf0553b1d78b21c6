/* Stand-in for com.applovin.exoplayer2.m.o_2 (not served): the bundled player's video size (minified name) */
package com.applovin.exoplayer2.m;

/** A video's size, handed on as it is. */
public final class o_2 {
}
