/* Stand-in for com.smaato.sdk.video.vast.model.Ad (not served): a VAST model value and its builder */
package com.smaato.sdk.video.vast.model;

public class Ad {
    /** Keeps what is set. */
    public static class Builder {
        public String id;
        public Integer sequence;
        public Boolean conditionalAd;
        public String adType;

        public Builder setId(String value) {
            id = value;
            return this;
        }

        public Builder setSequence(Integer value) {
            sequence = value;
            return this;
        }

        public Builder setConditionalAd(Boolean value) {
            conditionalAd = value;
            return this;
        }

        public Builder setAdType(String value) {
            adType = value;
            return this;
        }
    }
}
