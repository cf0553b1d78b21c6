/* Stand-in for the AppLovin SDK (not served): video playback events (callers pass none). */
package com.applovin.sdk;

public interface AppLovinAdVideoPlaybackListener {
}
