/*
 * Receives the exception passed to it and hands it, with the ad object's API context and
 * impression tracking URLs, to the interactor's ad-quality violation utilities, which decide
 * whether anything must be reported. ImpressionStateCallback builds it with event type 1 and
 * passes it to the beacon tracker next to the impression URLs.
 */
package app.richmedia.wiring;

import com.smaato.sdk.core.api.SomaApiContext;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;
import com.smaato.sdk.richmedia.ad.RichMediaAdObject;

import java.util.List;

public final class AdQualityViolationHandler implements Consumer {

    /**
     * Chosen by the creator: 0 takes the first branch and every other value takes the default
     * branch.
     */
    public final int eventType;
    public final RichMediaAdInteractor interactor;

    public AdQualityViolationHandler(RichMediaAdInteractor richMediaAdInteractor, int eventType) {
        this.eventType = eventType;
        this.interactor = richMediaAdInteractor;
    }

    /**
     * Both event types come from impression beacons and run identical code: the object passed in
     * must be an Exception, and the ad object must be a RichMediaAdObject or the cast fails.
     */
    @Override
    public final void accept(Object listener) {
        switch (eventType) {
            case 0: {
                SomaApiContext somaApiContext = interactor.getAdObject().getSomaApiContext();
                List<String> impressionTrackingUrls = interactor.getAdObject().getImpressionTrackingUrls();
                // Context and URLs are read from the interactor at the moment accept runs, not
                // when this handler was built.
                interactor.adQualityViolationUtils.handleAdQualityViolationIfRequired(somaApiContext, impressionTrackingUrls, (Exception) listener);
                return;
            }
            default: {
                SomaApiContext somaApiContext = interactor.getAdObject().getSomaApiContext();
                List<String> impressionTrackingUrls = interactor.getAdObject().getImpressionTrackingUrls();
                interactor.adQualityViolationUtils.handleAdQualityViolationIfRequired(somaApiContext, impressionTrackingUrls, (Exception) listener);
                return;
            }
        }
    }
}
