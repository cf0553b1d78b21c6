/* Stand-in for com.smaato.sdk.core.ad.AdObject (not served): an ad as the server sent it */
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.api.SomaApiContext;

public interface AdObject {
    SomaApiContext getSomaApiContext();
}
