/* Stand-in for com.smaato.sdk.video.vast.model.UniversalAdId (not served): a VAST model value and its builder */
package com.smaato.sdk.video.vast.model;

public class UniversalAdId {
    /** Keeps what is set. */
    public static class Builder {
        public String idRegistry;
        public String idValue;
        public String value;

        public Builder setIdRegistry(String value) {
            idRegistry = value;
            return this;
        }

        public Builder setIdValue(String value) {
            idValue = value;
            return this;
        }

        public Builder setValue(String value) {
            value = value;
            return this;
        }
    }
}
