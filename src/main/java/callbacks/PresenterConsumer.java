/*
 * Carries out one of four presenter actions on an accepted value, chosen by kind. Kind 0 measures
 * a rich media content view and reports its default and current positions, exposure, viewability
 * and location properties to the presenter's interactor. Kind 1 forwards the current resize
 * properties. Kind 2 passes the value, through a TypedConsumer, to one presenter field when that
 * field is non-null. Any other kind asks the interactor to close. Only kinds 0 and 2 read the
 * argument.
 */
package callbacks;

import android.content.Context;
import android.graphics.Rect;

import com.smaato.sdk.core.ad.RequestInfoMapper;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.Views;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidExposureProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidLocationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidResizeProperties;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.util.RectUtils;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;

import ad.wiring.TypedConsumer;

public final class PresenterConsumer implements Consumer {
    public final int kind;
    public final MraidPresenterImpl presenter;

    public PresenterConsumer(MraidPresenterImpl mraidPresenterImpl, int kind) {
        this.kind = kind;
        this.presenter = mraidPresenterImpl;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0: {
                // Kind 0 needs a RichMediaAdContentView; any other argument fails at this cast.
                RichMediaAdContentView view = (RichMediaAdContentView) obj;
                Context context = view.getContext();
                RichMediaWebView webView = view.getWebView();
                // Positions are measured on screen and mapped to dp with the view's context. The
                // content view supplies the default position, and its web view supplies the
                // current one.
                Rect defaultPosition = RectUtils.mapToDp(context, Views.positionOnScreenOf(view));
                MraidInteractor interactor = presenter.interactor;
                interactor.handleDefaultPositionChange(defaultPosition);
                interactor.handleCurrentPositionChange(RectUtils.mapToDp(context, Views.positionOnScreenOf(webView)));
                // Visibility is measured relative to the web view, and the same exposed percentage
                // then decides viewability, so the exposure and viewable reports always agree.
                Views.ViewVisibilityContext visibilityContext = Views.visibilityContextRelativeToView(webView);
                MraidExposureProperties properties = MraidExposureProperties.valueOf(visibilityContext.visibilityPercent,
                        RectUtils.mapToDp(context, visibilityContext.visibleRect));
                interactor.handleExposureChange(properties);
                interactor.handleViewableChange(Views.isViewable(properties.exposedPercentage));
                RequestInfoMapper mapper = presenter.m;
                // Location properties are rebuilt from presenter fields on each call, so changes
                // to those fields show on the next accept.
                interactor.handleLocationPropertiesChange(MraidLocationProperties.create(presenter.k, presenter.l, mapper));
                return;
            }
            case 1: {
                // Kind 1 ignores the accepted value and reads the resize properties from the
                // presenter when called.
                MraidResizeProperties resizeProperties = presenter.e.getResizeProperties();
                presenter.interactor.handleResize(resizeProperties);
                return;
            }
            case 2: {
                Whatever whatever = (Whatever) obj;
                Objects.onNotNull(presenter.r, new TypedConsumer(whatever, 26));
                return;
            }
            default:
                presenter.interactor.handleClose();
                return;
        }
    }
}
