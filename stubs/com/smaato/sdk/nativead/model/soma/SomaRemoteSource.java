/* Stand-in for com.smaato.sdk.nativead.model.soma.SomaRemoteSource (not served): the native ad server source */
package com.smaato.sdk.nativead.model.soma;

import com.smaato.sdk.nativead.NativeAdAssets;
import com.smaato.sdk.nativead.NativeAdRequest;
import com.smaato.sdk.nativead.NativeAdResponse;

/** Answers an ad for a non-empty ad space id, carrying the VAST tag it holds, and fails for an empty one. */
public class SomaRemoteSource {
    public String vastTag;

    public NativeAdResponse loadAd(NativeAdRequest request) throws Exception {
        if (request.adSpaceId == null || request.adSpaceId.isEmpty()) {
            throw new Exception("No ad space id");
        }
        return new NativeAdResponse(new NativeAdAssets(vastTag), null);
    }
}
