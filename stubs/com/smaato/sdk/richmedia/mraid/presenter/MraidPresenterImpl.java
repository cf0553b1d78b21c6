/* Stand-in for com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl (not served): the MRAID presenter */
package com.smaato.sdk.richmedia.mraid.presenter;

import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.mvp.BasePresenter;

/** The MRAID presenter, with its interactor and the orientation it saved. */
public class MraidPresenterImpl extends BasePresenter {
    public final MraidInteractor interactor;
    public final OrientationManager orientationManager = new OrientationManager();

    public MraidPresenterImpl(MraidInteractor interactor) {
        this.interactor = interactor;
    }
}
