/* Stand-in for com.smaato.sdk.video.vast.model.InLine (not served): a VAST model value and its builder */
package com.smaato.sdk.video.vast.model;

public class InLine {
    /** Keeps what is set. */
    public static class Builder {
        public ViewableImpression viewableImpression;
        public java.util.List creatives;
        public Advertiser advertiser;
        public AdSystem adSystem;
        public String adServingId;
        public String description;
        public String adTitle;

        public Builder setViewableImpression(ViewableImpression value) {
            viewableImpression = value;
            return this;
        }

        public Builder setCreatives(java.util.List value) {
            creatives = value;
            return this;
        }

        public Builder setAdvertiser(Advertiser value) {
            advertiser = value;
            return this;
        }

        public Builder setAdSystem(AdSystem value) {
            adSystem = value;
            return this;
        }

        public Builder setAdServingId(String value) {
            adServingId = value;
            return this;
        }

        public Builder setDescription(String value) {
            description = value;
            return this;
        }

        public Builder setAdTitle(String value) {
            adTitle = value;
            return this;
        }
    }
}
