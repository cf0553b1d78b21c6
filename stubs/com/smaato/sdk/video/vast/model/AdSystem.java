/* Stand-in for com.smaato.sdk.video.vast.model.AdSystem (not served): a VAST model value and its builder */
package com.smaato.sdk.video.vast.model;

public class AdSystem {
    /** Keeps what is set. */
    public static class Builder {
        public String version;
        public String serverName;

        public Builder setVersion(String value) {
            version = value;
            return this;
        }

        public Builder setServerName(String value) {
            serverName = value;
            return this;
        }
    }
}
