/*
 * When the interactor reports an impression, passes a d_2 built from the presenter, the value 7
 * and the viewability tracker to the presenter's k field, doing nothing if k is null.
 */
package app.richmedia.wiring;

import com.smaato.sdk.core.ad.d_2;
import com.smaato.sdk.core.openmeasurement.OMWebViewViewabilityTracker;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;
import com.smaato.sdk.richmedia.ad.RichMediaInterstitialPresenter;

public final class RichMediaImpressionListener implements RichMediaAdInteractor.Callback {

    public final RichMediaInterstitialPresenter ad;
    public final OMWebViewViewabilityTracker viewabilityTracker;

    public RichMediaImpressionListener(RichMediaInterstitialPresenter richMediaAdPresenter, OMWebViewViewabilityTracker oMWebViewViewabilityTracker) {
        this.ad = richMediaAdPresenter;
        this.viewabilityTracker = oMWebViewViewabilityTracker;
    }

    @Override
    public final void onImpressionTriggered() {
        // k is read when the impression fires, not when this listener is built.
        Objects.onNotNull(ad.k, new d_2(ad, 7, viewabilityTracker));
    }
}
