/* Stand-in for com.smaato.sdk.video.vast.model.Creative (not served): a VAST model value and its builder */
package com.smaato.sdk.video.vast.model;

public class Creative {
    /** Keeps what is set. */
    public static class Builder {
        public String id;
        public Integer sequence;
        public String adId;
        public String apiFramework;
        public UniversalAdId universalAdId;
        public Linear linear;

        public Builder setId(String value) {
            id = value;
            return this;
        }

        public Builder setSequence(Integer value) {
            sequence = value;
            return this;
        }

        public Builder setAdId(String value) {
            adId = value;
            return this;
        }

        public Builder setApiFramework(String value) {
            apiFramework = value;
            return this;
        }

        public Builder setUniversalAdId(UniversalAdId value) {
            universalAdId = value;
            return this;
        }

        public Builder setLinear(Linear value) {
            linear = value;
            return this;
        }
    }
}
