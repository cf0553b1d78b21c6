/*
 * Builds an ImageAdInteractor for an interstitial image ad, wiring the ImageAdObject passed to
 * apply with dependencies looked up in the DiConstructor on each call. The state machine comes
 * from the name given to the constructor, and the impression detector comes from the fixed
 * interstitial image key. Apart from that key, the construction matches
 * BannerImageAdInteractorFactory.
 */
package app.ad.wiring;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.core.network.trackers.BeaconTrackerAdQualityViolationUtils;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.util.OneTimeActionFactory;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.image.ad.DiImageAdLayer;
import com.smaato.sdk.image.ad.ImageAdInteractor;
import com.smaato.sdk.image.ad.ImageAdObject;

public final class InterstitialImageAdInteractorFactory implements DiImageAdLayer.a_2 {

    public final DiConstructor diConstructor;
    public final String stateMachineName;

    public InterstitialImageAdInteractorFactory(DiConstructor diConstructor, String stateMachineName) {
        this.diConstructor = diConstructor;
        this.stateMachineName = stateMachineName;
    }

    /**
     * Passing anything other than an ImageAdObject fails with ClassCastException; every call
     * returns a new interactor.
     */
    @Override
    public final Object apply(Object o) {
        return new ImageAdInteractor(
                diConstructor.get(Logger.class),
                (ImageAdObject) o,
                DiNetworkLayer.getBeaconTrackerFrom(diConstructor),
                diConstructor.get(stateMachineName, StateMachine.class),
                diConstructor.get(LinkHandler.class),
                diConstructor.get(OneTimeActionFactory.class),
                diConstructor.get("ImageModuleInterfaceinterstitialImage", ImpressionDetector.class),
                diConstructor.get( BeaconTrackerAdQualityViolationUtils.class));
    }
}
