/* Stand-in for com.smaato.sdk.video.vast.model.JavaScriptResource (not served): a VAST model value and its builder */
package com.smaato.sdk.video.vast.model;

public class JavaScriptResource {
    /** Keeps what is set. */
    public static class Builder {
        public String apiFramework;
        public String browserOptional;
        public String uri;

        public Builder setApiFramework(String value) {
            apiFramework = value;
            return this;
        }

        public Builder setBrowserOptional(String value) {
            browserOptional = value;
            return this;
        }

        public Builder setUri(String value) {
            uri = value;
            return this;
        }
    }
}
