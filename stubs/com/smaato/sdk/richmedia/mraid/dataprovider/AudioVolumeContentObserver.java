/* Stand-in for com.smaato.sdk.richmedia.mraid.dataprovider.AudioVolumeContentObserver (not served): observes the audio volume setting */
package com.smaato.sdk.richmedia.mraid.dataprovider;

public class AudioVolumeContentObserver {
}
