/* Stand-in for com.smaato.sdk.video.vast.model.Linear (not served): a VAST model value and its builder */
package com.smaato.sdk.video.vast.model;

public class Linear {
    /** Keeps what is set. */
    public static class Builder {
        public AdParameters adParameters;
        public VideoClicks videoClicks;
        public java.util.List icons;
        public String skipOffset;
        public String duration;

        public Builder setAdParameters(AdParameters value) {
            adParameters = value;
            return this;
        }

        public Builder setVideoClicks(VideoClicks value) {
            videoClicks = value;
            return this;
        }

        public Builder setIcons(java.util.List value) {
            icons = value;
            return this;
        }

        public Builder setSkipOffset(String value) {
            skipOffset = value;
            return this;
        }

        public Builder setDuration(String value) {
            duration = value;
            return this;
        }
    }
}
