/* Stand-in for com.smaato.sdk.core.csm.CsmAdPresenterBuilder (not served): builds mediated ad presenters */
package com.smaato.sdk.core.csm;

public class CsmAdPresenterBuilder {
    /** Told to call the passback url when mediation fails. */
    public interface PassbackUrlRequestListener {
        void onCallPassbackUrl(String url);
    }
}
