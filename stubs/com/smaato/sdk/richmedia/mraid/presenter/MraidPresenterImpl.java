/* Stand-in for com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl (not served): the MRAID presenter */
package com.smaato.sdk.richmedia.mraid.presenter;

import com.smaato.sdk.core.ad.RequestInfoMapper;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidResizeProperties;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.mvp.BasePresenter;

/**
 * The MRAID presenter, with its interactor and the orientation it saved: e holds the resize size asked for, k and l the
 * location it knows, m its request info mapper, r is told when the ad unloads.
 */
public class MraidPresenterImpl extends BasePresenter {
    public final MraidInteractor interactor;
    public final OrientationManager orientationManager = new OrientationManager();
    public ResizePropertiesHolder e;
    public Object k;
    public Object l;
    public RequestInfoMapper m;
    public Consumer r;

    public MraidPresenterImpl(MraidInteractor interactor) {
        this.interactor = interactor;
    }

    /** Holds the resize size an ad asked for. */
    public interface ResizePropertiesHolder {
        MraidResizeProperties getResizeProperties();
    }
}
