/*
 * Maps a registration kind to a newly built native-ad, rewarded-ad or MRAID data component each
 * time the injector asks. Only kind 9 reads other registrations from the injector.
 */
package providers;

import com.smaato.sdk.core.api.AdRequestExtrasProvider;
import com.smaato.sdk.core.config.ConfigurationRepository;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.repository.MultipleAdLoadersRegistry;
import com.smaato.sdk.nativead.model.soma.SomaRemoteSource;
import com.smaato.sdk.nativead.model.utils.IconImagesLoader;
import com.smaato.sdk.nativead.repository.NativeAdRepository;
import com.smaato.sdk.rewarded.repository.RetainedAdPresenterRepository;
import com.smaato.sdk.richmedia.mraid.dataprovider.AudioVolumeContentObserver;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidSupportsProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MusicPlaybackVolume;

import rewardedmodule.RewardedAdComponent;

/**
 * Builds the component registered with each kind (native ads, rewarded ads and MRAID data).
 */
public final class ComponentFactory implements ClassFactory {
    /**
     * Set once in the constructor and read on every get call to pick the component.
     */
    public final int kind;

    public ComponentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get(DiConstructor di) {
        // Kinds with no case of their own, such as 6, 7, 10 to 16, 18, 20 and above, or negatives,
        // fall through to the default and get a MusicPlaybackVolume.
        switch (kind) {
            case 0:
                return new NativeAdRepository();
            case 1:
                return new SomaRemoteSource();
            case 2:
                return new IconImagesLoader();
            case 3:
                return new com.smaato.sdk.rewarded.a_2();
            case 4:
                return new RewardedAdComponent();
            case 5:
                return new AdRequestExtrasProvider();
            case 8:
                return new RetainedAdPresenterRepository();
            case 9:
                // This is the only branch that resolves dependencies. It asks the injector for the
                // ConfigurationRepository registered under the rewarded module's name and for the
                // logger, so both must be resolvable when kind 9 is built.
                return new MultipleAdLoadersRegistry(di.get("RewardedAdModuleInterface", ConfigurationRepository.class), DiLogLayer.getLoggerFrom(di));
            case 17:
                return new MraidSupportsProperties();
            case 19:
                return new AudioVolumeContentObserver();
            default:
                return new MusicPlaybackVolume();
        }
    }
}
