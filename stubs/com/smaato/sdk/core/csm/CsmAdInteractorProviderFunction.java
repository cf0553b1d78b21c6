/* Stand-in for com.smaato.sdk.core.csm.CsmAdInteractorProviderFunction (not served): makes the interactor of a mediated ad */
package com.smaato.sdk.core.csm;

import com.smaato.sdk.core.util.fi.Function;

public interface CsmAdInteractorProviderFunction extends Function<CsmAdObject, CsmAdInteractor> {
}
