/* Stand-in for com.smaato.sdk.core.ad.BaseAdPresenter (not served): the base of the SDK's ad presenters */
package com.smaato.sdk.core.ad;

/** The base of every ad presenter: remembers being closed, failed and released. */
public abstract class BaseAdPresenter implements AdPresenter {
    public boolean closeClicked;
    public boolean released;
    public boolean errored;

    public void onError() {
        errored = true;
    }

    public void onCloseClicked() {
        closeClicked = true;
    }

    public void release() {
        released = true;
    }
}
