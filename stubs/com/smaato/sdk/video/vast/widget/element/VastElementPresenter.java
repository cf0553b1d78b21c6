/* Stand-in for com.smaato.sdk.video.vast.widget.element.VastElementPresenter (not served): a VAST element presenter */
package com.smaato.sdk.video.vast.widget.element;

public interface VastElementPresenter {
    void attachView(VastElementView view);

    void onContentLoaded();

    void onContentStartedToLoad();

    void onRenderProcessGone();

    void onConfigurationChanged();

    void detachView();

    interface Listener {
        void onVastElementRendered();

        void onRenderProcessGone();
    }
}
