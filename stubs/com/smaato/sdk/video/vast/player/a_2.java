/* Stand-in for com.smaato.sdk.video.vast.player.a_2 (not served): a VAST player part (minified name) */
package com.smaato.sdk.video.vast.player;

public class a_2 {
}
