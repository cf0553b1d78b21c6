/*
 * Injector factory that switches on the kind fixed at construction and builds a fresh object on
 * every get. Kinds 4 and 12 share one type, as do 6 and 16, and any kind not listed falls through
 * to the default. The injector argument is never read here.
 */
package factories;

import com.smaato.sdk.core.ad.SharedKeyValuePairsHolder;
import com.smaato.sdk.core.api.AdRequestExtrasProvider;
import com.smaato.sdk.core.config.ConfigurationRepository;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.nativead.model.omTracking.OMTrackingRemoteSource;
import com.smaato.sdk.nativead.model.ub.UBRemoteSource;
import com.smaato.sdk.nativead.model.utils.VastTagConverter;
import com.smaato.sdk.richmedia.mraid.dataprovider.AudioVolumeObserver;

import java.util.concurrent.Executors;

import rewardedmodule.RewardedAdService;

/**
 * Builds the instance registered with each kind (module key-value pairs, request extras and
 * configuration, native ad sources, rewarded module parts, the volume observer).
 */
public final class InstanceFactory implements ClassFactory {
    public final int kind;

    public InstanceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get(DiConstructor di) {
        // For example, kind 12 gives a SharedKeyValuePairsHolder and kind 7, which is unlisted,
        // gives an AudioVolumeObserver.
        switch (kind) {
            case 4:
            case 12:
                return new SharedKeyValuePairsHolder();
            case 5:
                return new AdRequestExtrasProvider();
            case 6:
            case 16:
                return new ConfigurationRepository();
            case 9:
                return new OMTrackingRemoteSource();
            case 10:
                return new UBRemoteSource();
            case 11:
                return new VastTagConverter();
            case 13:
                return new RewardedAdService();
            case 15:
                // Each call creates a new single-thread executor, so the caller that receives it
                // owns its shutdown.
                return Executors.newSingleThreadExecutor();
            default:
                return new AudioVolumeObserver();
        }
    }
}
