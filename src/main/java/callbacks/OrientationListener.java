/*
 * Forwards each orientation change from the watcher to the MRAID presenter by passing a kind-22
 * banner action consumer, built on that presenter, to ifViewAttached.
 */
package callbacks;

import com.smaato.sdk.richmedia.framework.OrientationChangeWatcher;
import com.smaato.sdk.richmedia.mraid.mvp.BasePresenter;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;

public final class OrientationListener implements OrientationChangeWatcher.Listener {
    public final MraidPresenterImpl presenter;

    public OrientationListener(MraidPresenterImpl mraidPresenterImpl) {
        this.presenter = mraidPresenterImpl;
    }

    @Override
    public final void onOrientationChange() {
        BasePresenter basePresenter = presenter;
        basePresenter.ifViewAttached(new com.smaato.sdk.banner.widget.BannerActionConsumer(basePresenter, 22));
    }
}
