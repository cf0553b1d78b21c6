/* Stand-in for com.smaato.sdk.video.vast.model.Category (not served): a VAST model value and its builder */
package com.smaato.sdk.video.vast.model;

public class Category {
    /** Keeps what is set. */
    public static class Builder {
        public String authority;
        public String categoryCode;

        public Builder setAuthority(String value) {
            authority = value;
            return this;
        }

        public Builder setCategoryCode(String value) {
            categoryCode = value;
            return this;
        }
    }
}
