/* Stand-in for com.smaato.sdk.nativead.NativeAdRequest (not served): a native ad request */
package com.smaato.sdk.nativead;

public final class NativeAdRequest {
    public final String adSpaceId;

    private NativeAdRequest(String adSpaceId) {
        this.adSpaceId = adSpaceId;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String adSpaceId;

        public Builder adSpaceId(String id) {
            adSpaceId = id;
            return this;
        }

        public NativeAdRequest build() {
            return new NativeAdRequest(adSpaceId);
        }
    }
}
