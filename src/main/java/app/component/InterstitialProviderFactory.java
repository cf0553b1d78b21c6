/*
 * Hands the injector a CsmAdInteractorProvider built from the interstitial CSM module, the
 * injector itself and the kind number.
 */
package app.component;

import ad.wiring.CsmAdInteractorProvider;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.interstitial.csm.InterstitialCsmModuleInterface;

/**
 * Builds the interstitial mediation module's interactor provider.
 */
public final class InterstitialProviderFactory implements ClassFactory {
    public final int kind;
    public final InterstitialCsmModuleInterface module;

    public InterstitialProviderFactory(InterstitialCsmModuleInterface module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final Object get(DiConstructor di) {
        // Every get call makes a new provider and passes on the live injector, module and kind
        // unchanged.
        return new CsmAdInteractorProvider(module, di, kind);
    }
}
