/* Stand-in for com.smaato.sdk.video.vast.model.Advertiser (not served): a VAST model value and its builder */
package com.smaato.sdk.video.vast.model;

public class Advertiser {
    /** Keeps what is set. */
    public static class Builder {
        public String id;
        public String name;

        public Builder setId(String value) {
            id = value;
            return this;
        }

        public Builder setName(String value) {
            name = value;
            return this;
        }
    }
}
