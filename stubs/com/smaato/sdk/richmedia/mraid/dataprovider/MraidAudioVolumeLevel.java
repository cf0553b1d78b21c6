/* Stand-in for com.smaato.sdk.richmedia.mraid.dataprovider.MraidAudioVolumeLevel (not served): the audio volume as MRAID reports it */
package com.smaato.sdk.richmedia.mraid.dataprovider;

public class MraidAudioVolumeLevel {
    public final Double volumePercentage;

    public MraidAudioVolumeLevel(Double volumePercentage) {
        this.volumePercentage = volumePercentage;
    }
}
