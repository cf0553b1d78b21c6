/* Stand-in for com.smaato.sdk.video.resourceloader.VideoPersistingStrategy (not served): stores downloaded videos */
package com.smaato.sdk.video.resourceloader;

public class VideoPersistingStrategy {
}
