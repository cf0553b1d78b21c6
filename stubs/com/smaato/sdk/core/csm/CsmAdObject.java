/* Stand-in for com.smaato.sdk.core.csm.CsmAdObject (not served): a client-side mediated ad */
package com.smaato.sdk.core.csm;

import com.smaato.sdk.core.ad.AdObject;
import com.smaato.sdk.core.api.SomaApiContext;

public class CsmAdObject implements AdObject {
    public final SomaApiContext somaApiContext;
    public final String passback;

    public CsmAdObject(SomaApiContext somaApiContext, String passback) {
        this.somaApiContext = somaApiContext;
        this.passback = passback;
    }

    public SomaApiContext getSomaApiContext() {
        return somaApiContext;
    }

    public String getPassback() {
        return passback;
    }
}
