package buildfactories;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.vast.build.VastIconScenarioPicker;
import com.smaato.sdk.video.vast.build.VastMediaFileScenarioWrapperMapper;
import com.smaato.sdk.video.vast.build.VastScenarioCreativeDataMapper;

/**
 * Builds the VAST scenario helpers registered with each kind: icon picker (27), creative data mapper (28) and media file wrapper mapper (any other kind).
 */
public final class ScenarioFactory implements ClassFactory {
    public final int kind;

    public ScenarioFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get(DiConstructor di) {
        // Returns a new object on each call; any kind other than 27 or 28 gets the media file
        // wrapper mapper.
        switch (kind) {
            case 27:
                return new VastIconScenarioPicker();
            case 28:
                return new VastScenarioCreativeDataMapper();
            default:
                return new VastMediaFileScenarioWrapperMapper();
        }
    }
}
