/* Stand-in for com.smaato.sdk.richmedia.mraid.dataprovider.MraidLocationProperties (not served): the device location as MRAID reports it */
package com.smaato.sdk.richmedia.mraid.dataprovider;

import com.smaato.sdk.core.ad.RequestInfoMapper;

/** The location the presenter knows, as given. */
public class MraidLocationProperties {
    public final Object location;
    public final Object source;

    public MraidLocationProperties(Object location, Object source) {
        this.location = location;
        this.source = source;
    }

    public static MraidLocationProperties create(Object location, Object source, RequestInfoMapper mapper) {
        return new MraidLocationProperties(location, source);
    }
}
