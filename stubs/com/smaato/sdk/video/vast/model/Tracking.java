/* Stand-in for com.smaato.sdk.video.vast.model.Tracking (not served): a VAST model value and its builder */
package com.smaato.sdk.video.vast.model;

public class Tracking {
    /** Keeps what is set. */
    public static class Builder {
        public VastEvent vastEvent;
        public String offset;
        public String url;

        public Builder setVastEvent(VastEvent value) {
            vastEvent = value;
            return this;
        }

        public Builder setOffset(String value) {
            offset = value;
            return this;
        }

        public Builder setUrl(String value) {
            url = value;
            return this;
        }
    }
}
