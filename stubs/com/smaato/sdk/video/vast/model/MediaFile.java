/* Stand-in for com.smaato.sdk.video.vast.model.MediaFile (not served): a VAST model value and its builder */
package com.smaato.sdk.video.vast.model;

public class MediaFile {
    /** Keeps what is set. */
    public static class Builder {
        public Integer bitrate;
        public Integer minBitrate;
        public Integer maxBitrate;
        public Boolean scalable;
        public Boolean maintainAspectRatio;

        public Builder setBitrate(Integer value) {
            bitrate = value;
            return this;
        }

        public Builder setMinBitrate(Integer value) {
            minBitrate = value;
            return this;
        }

        public Builder setMaxBitrate(Integer value) {
            maxBitrate = value;
            return this;
        }

        public Builder setScalable(Boolean value) {
            scalable = value;
            return this;
        }

        public Builder setMaintainAspectRatio(Boolean value) {
            maintainAspectRatio = value;
            return this;
        }
    }
}
