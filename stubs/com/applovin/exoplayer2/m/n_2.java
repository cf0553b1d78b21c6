/* Stand-in for com.applovin.exoplayer2.m.n_2 (not served): the bundled player's video renderer listener (minified name) */
package com.applovin.exoplayer2.m;

/** Told of the video renderer's size changes and decoder releases. */
public interface n_2 {
    void onVideoSizeChanged(o_2 size);

    void onVideoDecoderReleased(String decoderName);

    /** Hands the renderer's events to its listener. */
    final class a_2 {
        public final n_2 listener;

        public a_2(n_2 listener) {
            this.listener = listener;
        }

        public static void h(a_2 dispatcher, o_2 size) {
            dispatcher.listener.onVideoSizeChanged(size);
        }

        public static void f(a_2 dispatcher, String decoderName) {
            dispatcher.listener.onVideoDecoderReleased(decoderName);
        }
    }
}
