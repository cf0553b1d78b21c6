/* Stand-in for com.smaato.sdk.video.vast.model.Wrapper (not served): a VAST model value and its builder */
package com.smaato.sdk.video.vast.model;

public class Wrapper {
    /** Keeps what is set. */
    public static class Builder {
        public java.util.List adVerifications;
        public AdSystem adSystem;
        public ViewableImpression viewableImpression;
        public Boolean followAdditionalWrappers;
        public Boolean allowMultipleAds;
        public Boolean fallbackOnNoAd;
        public String vastAdTagUri;
        public String blockedAdCategories;
        public java.util.List creatives;

        public Builder setAdVerifications(java.util.List value) {
            adVerifications = value;
            return this;
        }

        public Builder setAdSystem(AdSystem value) {
            adSystem = value;
            return this;
        }

        public Builder setViewableImpression(ViewableImpression value) {
            viewableImpression = value;
            return this;
        }

        public Builder setFollowAdditionalWrappers(Boolean value) {
            followAdditionalWrappers = value;
            return this;
        }

        public Builder setAllowMultipleAds(Boolean value) {
            allowMultipleAds = value;
            return this;
        }

        public Builder setFallbackOnNoAd(Boolean value) {
            fallbackOnNoAd = value;
            return this;
        }

        public Builder setVastAdTagUri(String value) {
            vastAdTagUri = value;
            return this;
        }

        public Builder setBlockedAdCategories(String value) {
            blockedAdCategories = value;
            return this;
        }

        public Builder setCreatives(java.util.List value) {
            creatives = value;
            return this;
        }
    }
}
