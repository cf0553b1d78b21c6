/*
 * Injector factory that switches on its kind, and for most kinds builds an object with no inputs.
 * Kinds 17, 18 and 20 instead assemble their result from entries fetched from the injector passed
 * to get. Kind 17 needs a PlayerDependencies, the type kind 18 builds, and kinds 17 and 18 both
 * fetch a VisibilityTrackerCreator under the name VAST_ELEMENT_VISIBILITY, the type kind 20
 * builds. Those entries must be obtainable from the injector before these kinds are requested.
 */
package factories;

import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.framework.VisibilityPrivateConfig;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.video.utils.DateFormatUtils;
import com.smaato.sdk.video.vast.build.InLineAdContainerPicker;
import com.smaato.sdk.video.vast.build.VastScenarioPicker;
import com.smaato.sdk.video.vast.build.WrapperLoader;
import com.smaato.sdk.video.vast.player.RepeatableActionFactory;
import com.smaato.sdk.video.vast.player.VastVideoPlayerCreator;
import com.smaato.sdk.video.vast.player.VastVideoPlayerStateMachineFactory;
import com.smaato.sdk.video.vast.player.VideoPlayerPreparer;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;
import com.smaato.sdk.video.vast.utils.VastScenarioResourceDataConverter;
import com.smaato.sdk.video.vast.widget.VideoPlayerViewFactory;
import com.smaato.sdk.video.vast.widget.companion.CompanionPresenterFactory;
import com.smaato.sdk.video.vast.widget.icon.IconPresenterFactory;

import vast.player.callbacks.PlayerDependencies;
import vast.player.callbacks.PresenterFactories;

import macros.MacroState;

/**
 * Builds the VAST parts registered with each kind: container and scenario pickers, the wrapper loader, player and view makers, the presenter factories and player dependencies (from what the injector holds), the resource converter, the element tracker maker, the companion presenter maker and the VAST macro parts (26 to 29).
 */
public final class StateMachineFactory implements ClassFactory {
    public final int kind;

    public StateMachineFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get(DiConstructor di) {
        switch (kind) {
            case 7:
                return new InLineAdContainerPicker();
            case 8:
                return new VastScenarioPicker();
            case 14:
                return new WrapperLoader();
            case 15:
                return new VastVideoPlayerCreator();
            case 16:
                return new VideoPlayerViewFactory();
            case 17:
                // Combines five injector entries, one of them the named visibility tracker maker.
                return new PresenterFactories(di.get(PlayerDependencies.class), di.get(CompanionPresenterFactory.class),
                        di.get(IconPresenterFactory.class), di.get("VAST_ELEMENT_VISIBILITY", VisibilityTrackerCreator.class),
                        di.get(VastVideoPlayerStateMachineFactory.class));
            case 18:
                // Takes the player preparer, the named visibility tracker maker and a repeatable
                // action factory from the injector.
                return new PlayerDependencies(di.get(VideoPlayerPreparer.class),
                        di.get("VAST_ELEMENT_VISIBILITY", VisibilityTrackerCreator.class), di.get(RepeatableActionFactory.class));
            case 19:
                return new VastScenarioResourceDataConverter();
            case 20: {
                // With the VisibilityPrivateConfig(0.5, 1000) that DiServiceProvider builds for
                // its kind 19, this tracker fires when half the element has been visible for 1000
                // ms.
                VisibilityPrivateConfig config = di.get("VAST_ELEMENT_VISIBILITY", VisibilityPrivateConfig.class);
                // The logger comes from the injector through DiLogLayer, and the tracker carries
                // the same name string as the config.
                return new VisibilityTrackerCreator(DiLogLayer.getLoggerFrom(di), config.getVisibilityRatio(),
                        config.getVisibilityTimeMillis(), di.get(AppBackgroundDetector.class), "VAST_ELEMENT_VISIBILITY");
            }
            case 24:
                // Built with a null argument.
                return new CompanionPresenterFactory(null);
            case 26:
                return new com.smaato.sdk.video.vast.tracking.macro.c_2();
            case 27:
                return new MacroState();
            case 28:
                return new DateFormatUtils();
            default:
                // Any kind not listed, 29 included, falls through to here.
                return new DiMacros.a_2();
        }
    }
}
