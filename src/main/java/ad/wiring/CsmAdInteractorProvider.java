/*
 * Turns each CsmAdObject into a new CsmAdInteractor, drawing every collaborator from the DI
 * container held since construction. The module's DI name scopes the StateMachine and
 * ImpressionDetector lookups, while the logger, beacon tracker and OneTimeActionFactory are
 * resolved without a name. BannerCsmFactory creates one with type 0 for a banner CSM module.
 */
package ad.wiring;

import com.smaato.sdk.banner.csm.BannerCsmModuleInterface;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.csm.CsmAdInteractorProviderFunction;
import com.smaato.sdk.core.csm.CsmAdObject;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.util.OneTimeActionFactory;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.interstitial.csm.InterstitialCsmModuleInterface;

/**
 * Creates a {@link CsmAdInteractor} for a banner ({@code type} 0) or interstitial CSM module.
 */
public final class CsmAdInteractorProvider implements CsmAdInteractorProviderFunction {

    /**
     * 0 selects the banner cast; any other value casts the module as
     * InterstitialCsmModuleInterface, so a mismatched module makes apply throw ClassCastException.
     */
    public final int type;
    public final AdPresenterModuleInterface presenterModule;
    public final DiConstructor constructor;

    public CsmAdInteractorProvider(AdPresenterModuleInterface presenterModule,
                                   DiConstructor constructor,
                                   int type) {
        this.type = type;
        this.presenterModule = presenterModule;
        this.constructor = constructor;
    }

    @Override
    public final CsmAdInteractor apply(CsmAdObject input) {
        switch (type) {
            case 0:
                final BannerCsmModuleInterface csmModuleInterface = (BannerCsmModuleInterface) presenterModule;

                final CsmAdObject csmAdObject = input;

                // The input is passed through unchanged, while the other arguments are resolved
                // from the container at call time, so they must be registered before the first
                // apply, not merely before construction.
                return new CsmAdInteractor(
                        DiLogLayer.getLoggerFrom(constructor),
                        csmAdObject,
                        DiNetworkLayer.getBeaconTrackerFrom(constructor),
                        constructor.get(csmModuleInterface.moduleDiName(), StateMachine.class),
                        constructor.get(OneTimeActionFactory.class),
                        constructor.get(csmModuleInterface.moduleDiName(), ImpressionDetector.class));
            default:

                // Both branches build the interactor identically; only the module interface
                // supplying the DI name differs.
                final InterstitialCsmModuleInterface interstitialCsmModuleInterface = (InterstitialCsmModuleInterface) presenterModule;

                final CsmAdObject interstitialCsmAdObject = input;

                return new CsmAdInteractor(
                        DiLogLayer.getLoggerFrom(constructor),
                        interstitialCsmAdObject,
                        DiNetworkLayer.getBeaconTrackerFrom(constructor),
                        constructor.get(interstitialCsmModuleInterface.moduleDiName(), StateMachine.class),
                        constructor.get(OneTimeActionFactory.class),
                        constructor.get(interstitialCsmModuleInterface.moduleDiName(), ImpressionDetector.class));
        }
    }
}
