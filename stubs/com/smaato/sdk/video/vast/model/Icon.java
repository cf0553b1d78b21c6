/* Stand-in for com.smaato.sdk.video.vast.model.Icon (not served): a VAST model value and its builder */
package com.smaato.sdk.video.vast.model;

public class Icon {
    /** Keeps what is set. */
    public static class Builder {
        public String program;
        public Float width;
        public Float height;
        public String xPosition;
        public String yPosition;
        public String duration;
        public String offset;
        public String apiFramework;
        public Float pxRatio;
        public IconClicks iconClicks;

        public Builder setProgram(String value) {
            program = value;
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

        public Builder setXPosition(String value) {
            xPosition = value;
            return this;
        }

        public Builder setYPosition(String value) {
            yPosition = value;
            return this;
        }

        public Builder setDuration(String value) {
            duration = value;
            return this;
        }

        public Builder setOffset(String value) {
            offset = value;
            return this;
        }

        public Builder setApiFramework(String value) {
            apiFramework = value;
            return this;
        }

        public Builder setPxRatio(Float value) {
            pxRatio = value;
            return this;
        }

        public Builder setIconClicks(IconClicks value) {
            iconClicks = value;
            return this;
        }
    }
}
