/*
 * A single Consumer whose int mode picks one of eight branches on the object passed to accept:
 * tearing down a VideoPlaybackController (modes 0 and 1), registering macro-related factories into
 * a DiRegistry (modes 2 and 3), or forwarding one callback to a VastElementPresenter or its
 * Listener (modes 4 to 6 and every other value). The argument is cast to the type the mode
 * expects, so handing over the wrong kind of object throws ClassCastException. Mode 2 builds a
 * mode 3 instance itself, and VisibilityHappenListener uses mode 4.
 */
package vast.player.callbacks;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.utils.DateFormatUtils;
import com.smaato.sdk.video.utils.RandomUtils;
import com.smaato.sdk.video.utils.UriUtils;
import com.smaato.sdk.video.vast.player.VideoPlayer;
import com.smaato.sdk.video.vast.player.VideoPlaybackController;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;
import com.smaato.sdk.video.vast.tracking.macro.MacrosInjectorProviderFunction;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

import macros.MacroContext;
import macros.MacroData;
import macros.MacroFactory;
import macros.MacroInfo;
import macros.MacroProviderFactory;
import macros.MacroSource;
import macros.MacroState;
import macros.MacroValues;

public final class DispatchConsumer implements Consumer {
	// Selects the action performed by accept()
	public final int mode;

	public DispatchConsumer(int mode) {
		this.mode = mode;
	}

	@Override
	public final void accept(Object obj) {
		switch (this.mode) {
			case 0:
				VideoPlaybackController detachedPresenter = (VideoPlaybackController) obj;
				// Clears the controller's weak view reference before a() runs, so later lookups
				// through i.get() yield null and skip the view.
				detachedPresenter.i.clear();
				detachedPresenter.a();
                return;
			case 1:
				// Mode 1 does everything mode 0 does, after first applying
				// ModuleActionConsumer(20) to g when g is non-null, and then stops and releases
				// the player.
				VideoPlaybackController releasedPresenter = (VideoPlaybackController) obj;
				Objects.onNotNull(releasedPresenter.g, new com.smaato.sdk.richmedia.widget.ModuleActionConsumer(20));
				releasedPresenter.i.clear();
				releasedPresenter.a();
				VideoPlayer videoPlayer = releasedPresenter.videoPlayer;
				// stop comes before release, and the player is not touched again after release.
				videoPlayer.stop();
                videoPlayer.release();
                return;
            case 2:
                DiRegistry diRegistry = (DiRegistry) obj;
                // Each registration binds a class to a factory whose behaviour is selected by the
                // mode number given to that factory class.
                diRegistry.registerFactory(MacrosInjectorProviderFunction.class, new factories.DiFactory(24));
                diRegistry.registerFactory(UriUtils.class, new factories.DiFactory(26));
                diRegistry.registerFactory(DateFormatUtils.class, new factories.StateMachineFactory(28));
                diRegistry.registerFactory(RandomUtils.class, new factories.DiFactory(27));
                diRegistry.registerFactory(DiMacros.a_2.class, new factories.StateMachineFactory(29));
                diRegistry.registerFactory(MacroValues.class, new factories.DiFactory(28));
                diRegistry.registerFactory(MacroContext.class, new MacroFactory(0));
                diRegistry.registerFactory(MacroSource.class, new factories.DiFactory(29));
                diRegistry.registerFactory(DiMacros.b_2.class, new MacroFactory(1));
                diRegistry.registerFactory(MacroInfo.class, new MacroProviderFactory(0));
                diRegistry.registerFactory(com.smaato.sdk.video.vast.tracking.macro.c_2.class, new factories.StateMachineFactory(26));
                diRegistry.registerFactory(MacroData.class, new factories.DiFactory(25));
                diRegistry.registerFactory(MacroState.class, new factories.StateMachineFactory(27));

                // Mode 3 is run through DiRegistry.of to build a second registry holding one more
                // factory, which addFrom merges into this one.
                diRegistry.addFrom(DiRegistry.of(new DispatchConsumer(3)));
                return;
            case 3:
                ((DiRegistry) obj).registerFactory(com.smaato.sdk.video.vast.tracking.macro.a_2.class, new MacroProviderFactory(1));
				return;
			case 4:
				((VastElementPresenter.Listener) obj).onVastElementRendered();
				return;
			case 5:
				((VastElementPresenter) obj).onContentLoaded();
				return;
			case 6:
				((VastElementPresenter) obj).onContentStartedToLoad();
				return;
			// Reached for mode 7 and any other unmatched value.
			default:
				((VastElementPresenter) obj).onRenderProcessGone();
		}
	}
}
