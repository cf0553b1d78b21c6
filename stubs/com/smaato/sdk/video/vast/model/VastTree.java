/* Stand-in for com.smaato.sdk.video.vast.model.VastTree (not served): a VAST model value and its builder */
package com.smaato.sdk.video.vast.model;

public class VastTree {
    /** Keeps what is set. */
    public static class Builder {
        public String version;

        public Builder setVersion(String value) {
            version = value;
            return this;
        }
    }
}
