/*
 * get returns a function rather than an interactor. Each time that function is applied to an ad,
 * it builds a fresh CsmAdInteractor from the injector's logger, beacon tracker and one-time action
 * factory, plus two parts looked up by the module's name.
 */
package app.rewarded;

import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.csm.CsmAdInteractorProviderFunction;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.util.OneTimeActionFactory;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.rewarded.csm.RewardedCsmModuleInterface;

/**
 * Builds the rewarded mediation module's interactor provider: each interactor gets the state
 * machine and impression detector registered under the module's name.
 */
public final class RewardedProviderFactory implements ClassFactory {
    public final int kind;
    public final RewardedCsmModuleInterface module;

    public RewardedProviderFactory(RewardedCsmModuleInterface module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final Object get(DiConstructor di) {
        // The lambda captures di, so the lookups run each time an interactor is made, not when get
        // is called. The cast gives the lambda its target type, since get returns Object.
        return (CsmAdInteractorProviderFunction) ad -> new CsmAdInteractor(DiLogLayer.getLoggerFrom(di), ad,
                DiNetworkLayer.getBeaconTrackerFrom(di), di.get(module.moduleDiName(), StateMachine.class),
                di.get(OneTimeActionFactory.class), di.get(module.moduleDiName(), ImpressionDetector.class));
    }
}
