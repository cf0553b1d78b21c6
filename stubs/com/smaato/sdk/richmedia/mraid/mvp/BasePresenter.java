/* Stand-in for com.smaato.sdk.richmedia.mraid.mvp.BasePresenter (not served): the base of the MRAID presenters */
package com.smaato.sdk.richmedia.mraid.mvp;

import android.view.View;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;

public class BasePresenter {
    public View view;

    /** Hands the attached view to the action; nothing while no view is attached. */
    public void ifViewAttached(Consumer action) {
        Objects.onNotNull(view, action);
    }
}
