/* Stand-in for com.smaato.sdk.video.vast.model.StaticResource (not served): a VAST model value and its builder */
package com.smaato.sdk.video.vast.model;

public class StaticResource {
    /** Keeps what is set. */
    public static class Builder {
        public StaticResource.CreativeType creativeType;
        public String uri;

        public Builder setCreativeType(StaticResource.CreativeType value) {
            creativeType = value;
            return this;
        }

        public Builder setUri(String value) {
            uri = value;
            return this;
        }
    }

    public enum CreativeType {
        IMAGE, JAVASCRIPT
    }
}
