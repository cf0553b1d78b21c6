/* Stand-in for com.smaato.sdk.video.vast.model.ViewableImpression (not served): a VAST model value and its builder */
package com.smaato.sdk.video.vast.model;

public class ViewableImpression {
    /** Keeps what is set. */
    public static class Builder {
        public String id;

        public Builder setId(String value) {
            id = value;
            return this;
        }
    }
}
