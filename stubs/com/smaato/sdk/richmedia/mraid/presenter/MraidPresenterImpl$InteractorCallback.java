/* Stand-in for com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl$InteractorCallback (not served): the presenter's interactor callback */
package com.smaato.sdk.richmedia.mraid.presenter;

/** The presenter's interactor callback; this$0 is the presenter. */
public class MraidPresenterImpl$InteractorCallback {
    public final MraidPresenterImpl this$0;

    public MraidPresenterImpl$InteractorCallback(MraidPresenterImpl presenter) {
        this$0 = presenter;
    }
}
