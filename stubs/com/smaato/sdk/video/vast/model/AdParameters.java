/* Stand-in for com.smaato.sdk.video.vast.model.AdParameters (not served): a VAST model value and its builder */
package com.smaato.sdk.video.vast.model;

public class AdParameters {
    /** Keeps what is set. */
    public static class Builder {
        public Boolean xmlEncoded;
        public String parameters;

        public Builder setXmlEncoded(Boolean value) {
            xmlEncoded = value;
            return this;
        }

        public Builder setParameters(String value) {
            parameters = value;
            return this;
        }
    }
}
