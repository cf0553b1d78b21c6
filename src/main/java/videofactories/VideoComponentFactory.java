/*
 * Resolves a registration kind to a new VAST mapping, picking or merging helper, an executor, a
 * resource helper, a tracker creator or an icon presenter factory. The injector passed in is never
 * consulted.
 */
package videofactories;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.resourceloader.VideoNetworkResourceStreamPreparationStrategy;
import com.smaato.sdk.video.resourceloader.VideoResourceTransformer;
import com.smaato.sdk.video.vast.build.VastCompanionScenarioMapper;
import com.smaato.sdk.video.vast.build.VastCompanionScenarioMerger;
import com.smaato.sdk.video.vast.build.VastLinearMediaFilePicker;
import com.smaato.sdk.video.vast.build.VastMediaFileScenarioMapper;
import com.smaato.sdk.video.vast.build.VastScenarioMapper;
import com.smaato.sdk.video.vast.build.VastScenarioWrapperMapper;
import com.smaato.sdk.video.vast.build.VastWrapperCompanionScenarioPicker;
import com.smaato.sdk.video.vast.player.RepeatableActionFactory;
import com.smaato.sdk.video.vast.tracking.VastBeaconTrackerCreator;
import com.smaato.sdk.video.vast.widget.icon.IconPresenterFactory;

import java.util.concurrent.Executors;

/**
 * Builds the video module's components registered with each kind: VAST mappers and pickers, the local executor, stream and file helpers, trackers, repeatable actions and icon presenters.
 */
public final class VideoComponentFactory implements ClassFactory {
    /**
     * Read on each get call and never changed after construction.
     */
    public final int kind;

    public VideoComponentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get(DiConstructor di) {
        // Kinds 7, 8, 12 to 21, 24 and above, and negatives have no case, so they all receive an
        // IconPresenterFactory through the default.
        switch (kind) {
            case 0:
                return new VastMediaFileScenarioMapper();
            case 1:
                return new VastScenarioMapper();
            case 2:
                return new VastScenarioWrapperMapper();
            case 3:
                return new VastWrapperCompanionScenarioPicker();
            case 4:
                return new VastCompanionScenarioMerger();
            case 5:
                return new VastLinearMediaFilePicker();
            case 6:
                return new VastCompanionScenarioMapper();
            case 9:
                // Every call starts a new single-thread executor rather than sharing one, and its
                // worker thread keeps running until whoever holds it shuts it down.
                return Executors.newSingleThreadExecutor();
            case 10:
                return new VideoNetworkResourceStreamPreparationStrategy();
            case 11:
                return new VideoResourceTransformer();
            case 22:
                // Kind 22 yields the beacon tracker creator here, while the same number in
                // VideoFactory yields an icon error strategy, because each factory class numbers
                // its kinds on its own.
                return new VastBeaconTrackerCreator();
            case 23:
                return new RepeatableActionFactory();
            default:
                return new IconPresenterFactory(null);
        }
    }
}
