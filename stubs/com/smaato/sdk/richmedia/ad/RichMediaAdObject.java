/* Stand-in for com.smaato.sdk.richmedia.ad.RichMediaAdObject (not served): a rich media ad */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.AdObject;
import com.smaato.sdk.core.api.SomaApiContext;

import java.util.List;

/** A rich media ad with its impression and click beacon urls. */
public class RichMediaAdObject implements AdObject {
    public final SomaApiContext somaApiContext;
    public final List<String> impressionTrackingUrls;
    public final List<String> clickTrackingUrls;

    public RichMediaAdObject(SomaApiContext somaApiContext, List<String> impressionTrackingUrls, List<String> clickTrackingUrls) {
        this.somaApiContext = somaApiContext;
        this.impressionTrackingUrls = impressionTrackingUrls;
        this.clickTrackingUrls = clickTrackingUrls;
    }

    public SomaApiContext getSomaApiContext() {
        return somaApiContext;
    }

    public List<String> getImpressionTrackingUrls() {
        return impressionTrackingUrls;
    }

    public List<String> getClickTrackingUrls() {
        return clickTrackingUrls;
    }
}
