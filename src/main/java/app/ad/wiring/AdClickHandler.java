/*
 * Routes a view click to one action chosen by kind: kind 0 handles a click on an image banner,
 * kind 2 runs a Runnable, kind 3 calls a closable view's close listener, and any kind outside 0 to
 * 3 acts on a video player view. The target is cast on every click, so it must have the type its
 * kind expects or the click throws a ClassCastException. For kind 0 the clicked view itself must
 * be a StaticImageAdContentView.
 */
package app.ad.wiring;

import android.view.View;

import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.image.ad.ImageAdInteractor;
import com.smaato.sdk.image.ui.StaticImageAdContentView;
import com.smaato.sdk.richmedia.widget.ClosableView;
import com.smaato.sdk.video.vast.player.VideoPlayerView;

public final class AdClickHandler implements View.OnClickListener {
    // selects which of the bundled actions runs
    public final int kind;
    public final Object target;

    public AdClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                com.smaato.sdk.image.ad.ImageBannerPresenter presenter = (com.smaato.sdk.image.ad.ImageBannerPresenter) target;
                // While the app is reported in the background, the click is only logged: no
                // progress indicator, no URL handling and no CLICK event.
                if (presenter.e.isAppInBackground()) {
                    presenter.b.info(LogDomain.AD, "skipping click event, because app is in background", new Object[0]);
                } else {
                    ((StaticImageAdContentView) view).showProgressIndicator(true);
                    androidx.activity.b_2 urlCallback = new androidx.activity.b_2(presenter, 25);
                    androidx.activity.g errorCallback = new androidx.activity.g(presenter, 22);
                    ImageAdInteractor interactor = presenter.c;
                    // The interactor gets a success and an error callback, both built around the
                    // same presenter, and the CLICK event is sent right after on the same click.
                    interactor.handleClickUrl(urlCallback, errorCallback);
                    interactor.onEvent(AdStateMachine.Event.CLICK);
                }
                return;
            }
            case 1:
                Objects.onNotNull(null, new UiActionConsumer(2));
                return;
            case 2:
                ((Runnable) target).run();
                return;
            case 3:
                ((ClosableView) target).callOnCloseListener();
                return;
            default:
                Objects.onNotNull(((VideoPlayerView) target).f, new com.smaato.sdk.richmedia.widget.ModuleActionConsumer(23));
                return;
        }
    }
}
