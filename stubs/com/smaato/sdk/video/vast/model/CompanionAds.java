/* Stand-in for com.smaato.sdk.video.vast.model.CompanionAds (not served): a VAST model value and its builder */
package com.smaato.sdk.video.vast.model;

public class CompanionAds {
    /** Whether the companions must be shown. */
    public enum Required { ALL, ANY, NONE }

    /** Keeps what is set. */
    public static class Builder {
        public Required required;

        public Builder setRequired(Required value) {
            required = value;
            return this;
        }
    }
}
