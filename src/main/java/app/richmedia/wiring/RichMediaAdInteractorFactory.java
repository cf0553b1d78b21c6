/*
 * Builds a RichMediaAdInteractor for a RichMediaAdObject by pulling each dependency from the
 * DiConstructor at the moment apply runs, so each interactor gets whatever the container returns
 * then. The state machine is looked up under the name given at construction, the impression
 * detector under a fixed key, and the beacon tracker through DiNetworkLayer instead of a direct
 * get.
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

public final class RichMediaAdInteractorFactory implements DiRichMediaAdLayer.a_2 {

    public final DiConstructor diConstructor;
    /**
     * Name under which the StateMachine is looked up; changing it changes which machine every
     * interactor from this factory receives.
     */
    public final String stateMachineName;

    public RichMediaAdInteractorFactory(DiConstructor diConstructor, String stateMachineName) {
        this.diConstructor = diConstructor;
        this.stateMachineName = stateMachineName;
    }

    @Override
    public final Object apply(Object richMediaAdObject) {
        // Arguments follow the RichMediaAdInteractor constructor order, and the cast requires a
        // RichMediaAdObject or throws ClassCastException.
        return new RichMediaAdInteractor(
                diConstructor.get(Logger.class),
                (RichMediaAdObject) richMediaAdObject,
                DiNetworkLayer.getBeaconTrackerFrom(diConstructor),
                diConstructor.get(this.stateMachineName, StateMachine.class),
                diConstructor.get(LinkHandler.class),
                diConstructor.get(AdQualityViolationReporter.class),
                diConstructor.get(OneTimeActionFactory.class),
                diConstructor.get("RichMediaModuleInterfaceinterstitialRichMedia", ImpressionDetector.class),
                diConstructor.get(BeaconTrackerAdQualityViolationUtils.class),
                diConstructor.get(ApiParams.class));
    }
}
