/* Stand-in for com.smaato.sdk.video.vast.model.Extension (not served): a VAST model value and its builder */
package com.smaato.sdk.video.vast.model;

public class Extension {
    /** Keeps what is set. */
    public static class Builder {
        public String type;

        public Builder setType(String value) {
            type = value;
            return this;
        }
    }
}
