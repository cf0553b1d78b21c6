/*
 * Maps a registration kind to a new VAST merger, picker or mapper, a resource loader, an executor,
 * a persisting strategy, a tracker creator or an icon helper. It builds a new object on each call
 * and does not use the injector.
 */
package videofactories;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.resourceloader.ResourceLoader;
import com.smaato.sdk.video.resourceloader.VideoPersistingStrategy;
import com.smaato.sdk.video.utils.AnimationHelper;
import com.smaato.sdk.video.vast.build.VastCompanionPicker;
import com.smaato.sdk.video.vast.build.VastIconScenarioMapper;
import com.smaato.sdk.video.vast.build.VastMediaFileScenarioMerger;
import com.smaato.sdk.video.vast.build.VastScenarioWrapperMerger;
import com.smaato.sdk.video.vast.build.ViewableImpressionMerger;
import com.smaato.sdk.video.vast.tracking.VastEventTrackerCreator;
import com.smaato.sdk.video.vast.widget.icon.IconErrorCodeStrategy;

import java.util.concurrent.Executors;

/**
 * Builds the video module's parts registered with each kind: VAST mergers, pickers and mappers, the video resource loader and executor, trackers and icon helpers.
 */
public final class VideoFactory implements ClassFactory {
    /**
     * Fixed when the factory is made; the switch in get reads it.
     */
    public final int kind;

    public VideoFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get(DiConstructor di) {
        // Kinds with no case of their own, such as 5, 9 to 19, 21, 23 and above, land on the
        // default and return an AnimationHelper.
        switch (kind) {
            case 0:
                return new VastMediaFileScenarioMerger();
            case 1:
                return new ViewableImpressionMerger();
            case 2:
                return new VastScenarioWrapperMerger();
            case 3:
                return new VastCompanionPicker();
            case 4:
                return new VastIconScenarioMapper();
            case 6:
                return new ResourceLoader();
            case 7:
                // Each kind 7 request creates its own single-thread executor with a new worker
                // thread, and the receiver must shut it down to let that thread end.
                return Executors.newSingleThreadExecutor();
            case 8:
                return new VideoPersistingStrategy();
            case 20:
                return new VastEventTrackerCreator();
            case 22:
                return new IconErrorCodeStrategy();
            default:
                return new AnimationHelper();
        }
    }
}
