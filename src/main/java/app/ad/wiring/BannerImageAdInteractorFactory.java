/*
 * Builds an ImageAdInteractor for a banner image ad. apply takes the ImageAdObject, and every
 * other dependency is fetched from the DiConstructor during that same call. The state machine is
 * looked up under the name given to the constructor, and the impression detector under the fixed
 * banner image key; that key is what separates this factory from
 * InterstitialImageAdInteractorFactory.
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

public final class BannerImageAdInteractorFactory implements DiImageAdLayer.a_2 {

    public final DiConstructor diConstructor;
    public final String stateMachineName;

    public BannerImageAdInteractorFactory(DiConstructor diConstructor, String stateMachineName) {
        this.diConstructor = diConstructor;
        this.stateMachineName = stateMachineName;
    }

    /**
     * The argument must be an ImageAdObject, or the cast throws ClassCastException; each call
     * constructs a new interactor.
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
                diConstructor.get("ImageModuleInterfacebannerImage", ImpressionDetector.class),
                diConstructor.get( BeaconTrackerAdQualityViolationUtils.class));
    }
}
