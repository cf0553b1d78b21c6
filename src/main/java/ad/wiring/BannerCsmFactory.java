/*
 * Builds one of two objects tied to a banner CSM module for the DI container: with type 0 a
 * CsmAdInteractorProvider in banner mode, otherwise a VisibilityTrackerCreator configured from
 * that module's settings.
 */
package ad.wiring;

import com.smaato.sdk.banner.csm.BannerCsmModuleInterface;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.framework.VisibilityPrivateConfig;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;

/**
 * DI factory for banner CSM objects; {@code type} selects which object is built.
 */
public final class BannerCsmFactory implements ClassFactory {

    public final int type;
    public final BannerCsmModuleInterface module;

    public BannerCsmFactory(BannerCsmModuleInterface module, int type) {
        this.type = type;
        this.module = module;
    }

    @Override
    public Object get(DiConstructor diConstructor) {
        switch (type) {
            case 0:
                final BannerCsmModuleInterface csmModuleInterface = module;
                // The container is passed on so the provider can resolve the module's
                // collaborators each time it builds an interactor.
                return new CsmAdInteractorProvider(csmModuleInterface, diConstructor, 0);
            default:
                // The VisibilityPrivateConfig must already be registered under the module's DI
                // name; its ratio and time threshold, the shared AppBackgroundDetector and the
                // module name all go into the tracker creator.
                final VisibilityPrivateConfig config = diConstructor.get(module.moduleDiName(), VisibilityPrivateConfig.class);
                return new VisibilityTrackerCreator(DiLogLayer.getLoggerFrom(diConstructor),
                        config.getVisibilityRatio(),
                        config.getVisibilityTimeMillis(),
                        diConstructor.get(AppBackgroundDetector.class),
                        module.moduleDiName());
        }
    }
}
