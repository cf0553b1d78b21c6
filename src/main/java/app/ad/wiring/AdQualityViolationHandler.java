/*
 * Reports a failed beacon delivery as a possible ad quality violation. accept receives the
 * Exception, takes the SOMA API context and one list of tracking URLs from the interactor's
 * ImageAdObject, and passes all three to handleAdQualityViolationIfRequired. The mode picks which
 * URL list is reported; ImageAdImpressionCallback passes an instance with mode 0 as the error
 * callback of trackBeaconUrls.
 */
package app.ad.wiring;

import com.smaato.sdk.core.api.SomaApiContext;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.image.ad.ImageAdInteractor;
import com.smaato.sdk.image.ad.ImageAdObject;

import java.util.List;

public final class AdQualityViolationHandler implements Consumer {

    // 0 reports against impression tracking urls, anything else against click tracking urls
    public final int mode;
    public final ImageAdInteractor interactor;

    public AdQualityViolationHandler(ImageAdInteractor interactor, int mode) {
        this.mode = mode;
        this.interactor = interactor;
    }

    @Override
    public final void accept(Object o) {
        // The ad object is read from the interactor at each call, not at construction, so the URLs
        // reported are those the interactor holds when the error arrives.
        switch (mode) {
            case 0:
            {
                Exception exception = (Exception) o;
                ImageAdObject adObject = interactor.i;
                SomaApiContext somaApiContext = adObject.getSomaApiContext();
                List<String> impressionTrackingUrls = adObject.getImpressionTrackingUrls();
                interactor.j.handleAdQualityViolationIfRequired(somaApiContext, impressionTrackingUrls, exception);
                return;
            }
            default:
            {
                Exception exception = (Exception) o;
                ImageAdObject adObject = interactor.i;
                SomaApiContext somaApiContext = adObject.getSomaApiContext();
                List<String> clickTrackingUrls = adObject.getClickTrackingUrls();
                interactor.j.handleAdQualityViolationIfRequired(somaApiContext, clickTrackingUrls, exception);
                return;
            }

        }
    }
}
