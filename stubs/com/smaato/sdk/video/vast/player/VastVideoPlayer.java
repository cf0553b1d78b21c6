/* Stand-in for com.smaato.sdk.video.vast.player.VastVideoPlayer (not served): the VAST video player */
package com.smaato.sdk.video.vast.player;

public class VastVideoPlayer {
    public interface EventListener {
        void onStart(float duration, float volume);

        void onAdError();

        void onVideoImpression();

        void onAdClick();

        void onPaused();

        void onResumed();

        void onComplete();

        void onClose();

        void onSkipped();

        void onCompanionShown();

        void onMute();

        void onUnmute();
    }
}
