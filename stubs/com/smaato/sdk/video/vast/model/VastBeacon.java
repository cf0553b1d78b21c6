/* Stand-in for com.smaato.sdk.video.vast.model.VastBeacon (not served): a VAST model value and its builder */
package com.smaato.sdk.video.vast.model;

public class VastBeacon {
    /** Keeps what is set. */
    public static class Builder {
        public String id;
        public String uri;

        public Builder setId(String value) {
            id = value;
            return this;
        }

        public Builder setUri(String value) {
            uri = value;
            return this;
        }
    }
}
