/*
 * Handles clicks on an image ad view in one of two modes fixed at construction. Mode 0 treats
 * target as an ImageInterstitialPresenter and extra as an AtomicReference; unless the app is in
 * the background, it shows the progress indicator, starts click URL handling and sends the CLICK
 * event. Any other mode treats target as a StaticImageAdContentView and extra as an outer click
 * listener that may be null.
 */
package app.ad.wiring;

import android.view.View;

import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.image.ad.ImageAdInteractor;
import com.smaato.sdk.image.ui.StaticImageAdContentView;

import java.util.concurrent.atomic.AtomicReference;

public final class ImageAdClickListener implements View.OnClickListener {

    public final int mode;
    public final Object target;
    public final Object extra;

    public ImageAdClickListener(Object target, int mode, Object extra) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
            {
                final com.smaato.sdk.image.ad.ImageInterstitialPresenter presenter = (com.smaato.sdk.image.ad.ImageInterstitialPresenter) target;
                AtomicReference reference = (AtomicReference) extra;
                // A click while the app is in the background is only logged, with no progress
                // indicator, no URL handling and no CLICK event.
                if (presenter.e.isAppInBackground()) {
                    presenter.b.info(LogDomain.AD, "skipping click event, because app is in background", new Object[0]);
                } else {
                    ((StaticImageAdContentView) view).showProgressIndicator(true);
                    final ImageAdInteractor interactor = presenter.c;
                    androidx.activity.g clickUrlHandler = new androidx.activity.g(reference, 23);
                    tasks.ClickResultTask callback = new tasks.ClickResultTask(presenter, 11, reference);
                    // Click URL handling starts before the CLICK event reaches the interactor, and
                    // both handler objects share the same AtomicReference.
                    interactor.handleClickUrl(clickUrlHandler, callback);
                    interactor.onEvent(AdStateMachine.Event.CLICK);
                }
                return;
            }
            default:
            {
                final StaticImageAdContentView adContentView = (StaticImageAdContentView) target;
                final View.OnClickListener listener = (View.OnClickListener) extra;
                adContentView.b.onClick(view);
                Objects.onNotNull(listener, new com.smaato.sdk.banner.widget.BannerActionConsumer(view, 11));
                return;
            }

        }
    }
}
