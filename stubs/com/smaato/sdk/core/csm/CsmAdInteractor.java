/* Stand-in for com.smaato.sdk.core.csm.CsmAdInteractor (not served): the interactor of a CSM ad */
package com.smaato.sdk.core.csm;

import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.ad.AdObject;

/** The interactor of a client-side mediated ad. */
public class CsmAdInteractor extends AdInteractor<AdObject> {
    /** Told when the ad's impression is triggered. */
    public interface Callback {
        void onImpressionTriggered();
    }
}
