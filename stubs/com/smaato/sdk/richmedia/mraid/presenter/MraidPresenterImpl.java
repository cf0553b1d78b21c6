/* Stand-in for com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl (not served): the MRAID presenter */
package com.smaato.sdk.richmedia.mraid.presenter;

import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

/** The MRAID presenter; b is its interactor. */
public class MraidPresenterImpl {
    public final MraidInteractor b;

    public MraidPresenterImpl(MraidInteractor interactor) {
        b = interactor;
    }
}
