/* Stand-in for com.smaato.sdk.video.vast.model.Verification (not served): a VAST model value and its builder */
package com.smaato.sdk.video.vast.model;

public class Verification {
    /** Keeps what is set. */
    public static class Builder {
        public String verificationParameters;
        public String vendor;

        public Builder setVerificationParameters(String value) {
            verificationParameters = value;
            return this;
        }

        public Builder setVendor(String value) {
            vendor = value;
            return this;
        }
    }
}
