/* Stand-in for com.smaato.sdk.nativead.NativeAdResponse (not served): the server's native ad */
package com.smaato.sdk.nativead;

/** A native ad's assets, with the MRAID-wrapped VAST made from its VAST tag when there is one. */
public class NativeAdResponse {
    public final NativeAdAssets assets;
    public final String mraidWrappedVast;

    public NativeAdResponse(NativeAdAssets assets, String mraidWrappedVast) {
        this.assets = assets;
        this.mraidWrappedVast = mraidWrappedVast;
    }

    public NativeAdAssets assets() {
        return assets;
    }

    public boolean isVastTagPresent() {
        return assets.vastTag() != null;
    }

    public Builder buildUpon() {
        return new Builder(assets);
    }

    /** Keeps what is set. */
    public static class Builder {
        public final NativeAdAssets assets;
        public String mraidWrappedVast;

        public Builder(NativeAdAssets assets) {
            this.assets = assets;
        }

        public Builder mraidWrappedVast(String html) {
            mraidWrappedVast = html;
            return this;
        }

        public NativeAdResponse build() {
            return new NativeAdResponse(assets, mraidWrappedVast);
        }
    }
}
