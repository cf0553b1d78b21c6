/* Stand-in for com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl (not served): the VAST element presenter */
package com.smaato.sdk.video.vast.widget.element;

/** Holds its view while attached and its listener h; a gone renderer is told to the listener. */
public class VastElementPresenterImpl implements VastElementPresenter {
    public VastElementPresenter.Listener h;
    public VastElementView view;
    public boolean contentLoaded;

    public void attachView(VastElementView view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public void onContentStartedToLoad() {
        contentLoaded = false;
    }

    public void onContentLoaded() {
        contentLoaded = true;
    }

    public void onConfigurationChanged() {
    }

    public void onRenderProcessGone() {
        if (h != null) {
            h.onRenderProcessGone();
        }
    }
}
