/* Stand-in for com.smaato.sdk.nativead.repository.NativeAdRepository (not served): the native ad repository */
package com.smaato.sdk.nativead.repository;

import com.smaato.sdk.nativead.model.soma.SomaRemoteSource;
import com.smaato.sdk.nativead.model.utils.VastTagConverter;

/** Loads native ads from the server source (e), turning VAST tags into MRAID pages with g. */
public class NativeAdRepository {
    public SomaRemoteSource e = new SomaRemoteSource();
    public VastTagConverter g = new VastTagConverter();
}
