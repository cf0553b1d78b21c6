package factories;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.framework.VisibilityPrivateConfig;
import com.smaato.sdk.video.vast.build.InLineChecker;
import com.smaato.sdk.video.vast.build.WrapperAdContainerPicker;
import com.smaato.sdk.video.vast.build.WrapperResolver;
import com.smaato.sdk.video.vast.player.VastVideoPlayerStateMachineFactory;
import com.smaato.sdk.video.vast.player.VastVideoPlayerViewFactory;
import com.smaato.sdk.video.vast.player.VideoPlayerPreparer;
import com.smaato.sdk.video.vast.widget.companion.CompanionErrorCodeStrategy;

/**
 * Builds the VAST services registered with each kind: wrapper picking and resolving, inline checks, player views and state machines, the player preparer, the element visibility config (half the element seen for one second) and companion error codes.
 */
public final class DiServiceProvider implements ClassFactory {
    public final int kind;

    public DiServiceProvider(int kind) {
        this.kind = kind;
    }

    /**
     * Each call builds a new object; any kind not listed falls to the companion error strategy.
     */
    @Override
    public final Object get(DiConstructor di) {
        switch (kind) {
            case 5:
                return new WrapperAdContainerPicker();
            case 13:
                return new WrapperResolver();
            case 14:
                return new InLineChecker();
            case 15:
                return new VastVideoPlayerViewFactory();
            case 16:
                // Kind 16 builds a_2.
                return new com.smaato.sdk.video.vast.player.a_2();
            case 17:
                return new VastVideoPlayerStateMachineFactory();
            case 18:
                return new VideoPlayerPreparer();
            case 19:
                // Ratio 0.5 and 1000 ms.
                return new VisibilityPrivateConfig(0.5, 1000);
            default:
                return new CompanionErrorCodeStrategy();
        }
    }
}
