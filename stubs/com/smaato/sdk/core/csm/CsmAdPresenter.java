/* Stand-in for com.smaato.sdk.core.csm.CsmAdPresenter (not served): a CSM ad presenter */
package com.smaato.sdk.core.csm;

import com.smaato.sdk.core.ad.AdPresenter;

public interface CsmAdPresenter extends AdPresenter {
    /** Told whether the mediated ad loaded. */
    interface Listener {
        void onAdLoaded(CsmAdPresenter presenter);

        void onAdFailedToLoad(CsmAdPresenter presenter);
    }
}
