/* Stand-in for com.smaato.sdk.video.vast.model.VideoClicks (not served): a VAST model value and its builder */
package com.smaato.sdk.video.vast.model;

public class VideoClicks {
    /** Keeps what is set. */
    public static class Builder {
        public VastBeacon clickThrough;

        public Builder setClickThrough(VastBeacon value) {
            clickThrough = value;
            return this;
        }
    }
}
