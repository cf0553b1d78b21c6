/*
 * Builds banner rich media interactors: apply takes an ad object and builds a new
 * RichMediaAdInteractor around it, drawing every other part from the injector kept at
 * construction. The state machine is looked up under the name given to the constructor. The
 * impression detector always comes from the fixed name "RichMediaModuleInterfacebannerRichMedia".
 */
package app.richmedia.wiring;

import com.smaato.sdk.core.api.ApiParams;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.core.network.trackers.BeaconTrackerAdQualityViolationUtils;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.util.OneTimeActionFactory;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.core.violationreporter.AdQualityViolationReporter;
import com.smaato.sdk.richmedia.ad.DiRichMediaAdLayer;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;
import com.smaato.sdk.richmedia.ad.RichMediaAdObject;

/**
 * Builds one banner RichMediaAdInteractor per ad object, like RichMediaAdInteractorFactory does for
 * interstitials, with the banner module's impression detector.
 */
public final class RichMediaModuleFactory implements DiRichMediaAdLayer.a_2 {
    public final DiConstructor diConstructor;
    /**
     * The qualifier passed to di.get for the StateMachine only; every other part is looked up by
     * class alone or by the fixed detector name.
     */
    public final String stateMachineName;

    public RichMediaModuleFactory(DiConstructor diConstructor, String stateMachineName) {
        this.diConstructor = diConstructor;
        this.stateMachineName = stateMachineName;
    }

    @Override
    public final Object apply(Object richMediaAdObject) {
        DiConstructor di = diConstructor;
        // The argument must be a RichMediaAdObject, or the cast throws a ClassCastException.
        // Because arguments evaluate left to right, the Logger lookup has already run by then.
        return new RichMediaAdInteractor(di.get(Logger.class), (RichMediaAdObject) richMediaAdObject, DiNetworkLayer.getBeaconTrackerFrom(di),
                di.get(stateMachineName, StateMachine.class), di.get(LinkHandler.class), di.get(AdQualityViolationReporter.class),
                di.get(OneTimeActionFactory.class), di.get("RichMediaModuleInterfacebannerRichMedia", ImpressionDetector.class),
                di.get(BeaconTrackerAdQualityViolationUtils.class), di.get(ApiParams.class));
    }
}
