/* Stand-in for com.smaato.sdk.richmedia.mraid.dataprovider.MusicPlaybackVolume (not served): reads the music volume */
package com.smaato.sdk.richmedia.mraid.dataprovider;

public class MusicPlaybackVolume {
}
