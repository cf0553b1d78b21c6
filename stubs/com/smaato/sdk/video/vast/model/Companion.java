/* Stand-in for com.smaato.sdk.video.vast.model.Companion (not served): a VAST model value and its builder */
package com.smaato.sdk.video.vast.model;

public class Companion {
    /** Keeps what is set. */
    public static class Builder {
        public String id;
        public String renderingMode;
        public Float width;
        public Float height;
        public Float assetWidth;
        public Float assetHeight;
        public String companionClickThrough;
        public String altText;
        public Float expandedWidth;
        public Float expandedHeight;
        public String apiFramework;
        public String adSlotID;
        public Float pxRatio;
        public java.util.List trackingEvents;
        public AdParameters adParameters;

        public Builder setId(String value) {
            id = value;
            return this;
        }

        public Builder setRenderingMode(String value) {
            renderingMode = value;
            return this;
        }

        public Builder setWidth(Float value) {
            width = value;
            return this;
        }

        public Builder setHeight(Float value) {
            height = value;
            return this;
        }

        public Builder setAssetWidth(Float value) {
            assetWidth = value;
            return this;
        }

        public Builder setAssetHeight(Float value) {
            assetHeight = value;
            return this;
        }

        public Builder setCompanionClickThrough(String value) {
            companionClickThrough = value;
            return this;
        }

        public Builder setAltText(String value) {
            altText = value;
            return this;
        }

        public Builder setExpandedWidth(Float value) {
            expandedWidth = value;
            return this;
        }

        public Builder setExpandedHeight(Float value) {
            expandedHeight = value;
            return this;
        }

        public Builder setApiFramework(String value) {
            apiFramework = value;
            return this;
        }

        public Builder setAdSlotID(String value) {
            adSlotID = value;
            return this;
        }

        public Builder setPxRatio(Float value) {
            pxRatio = value;
            return this;
        }

        public Builder setTrackingEvents(java.util.List value) {
            trackingEvents = value;
            return this;
        }

        public Builder setAdParameters(AdParameters value) {
            adParameters = value;
            return this;
        }
    }
}
