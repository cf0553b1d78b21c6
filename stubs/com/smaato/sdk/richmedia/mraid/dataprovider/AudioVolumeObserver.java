/* Stand-in for com.smaato.sdk.richmedia.mraid.dataprovider.AudioVolumeObserver (not served): the audio volume observer */
package com.smaato.sdk.richmedia.mraid.dataprovider;

public class AudioVolumeObserver {
    public interface Listener {
        void onVolumeChange(int volume, int maxVolume);
    }
}
