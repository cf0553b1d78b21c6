/* Stand-in for com.smaato.sdk.video.vast.model.IconClicks (not served): a VAST model value and its builder */
package com.smaato.sdk.video.vast.model;

public class IconClicks {
    /** Keeps what is set. */
    public static class Builder {
        public String iconClickThrough;

        public Builder setIconClickThrough(String value) {
            iconClickThrough = value;
            return this;
        }
    }
}
