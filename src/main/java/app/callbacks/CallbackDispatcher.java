/*
 * Runs one fixed call per action code on the object passed to accept. The calls cover MRAID
 * interactor callbacks, rich media web view callbacks, VAST player event listeners, progress
 * indicator toggles and DiRegistry factory registrations. An instance holds only its action code,
 * so one object can serve any number of targets of the matching type. Case 18 hands a
 * CallbackDispatcher(19) to DiRegistry.of and adds the result, so registering the player factories
 * also brings in the companion factories listed under case 19.
 */
package app.callbacks;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.framework.VisibilityPrivateConfig;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.richmedia.widget.ModuleActionConsumer;
import com.smaato.sdk.video.vast.build.InLineAdContainerPicker;
import com.smaato.sdk.video.vast.build.InLineChecker;
import com.smaato.sdk.video.vast.build.VastScenarioPicker;
import com.smaato.sdk.video.vast.build.WrapperAdContainerPicker;
import com.smaato.sdk.video.vast.build.WrapperLoader;
import com.smaato.sdk.video.vast.build.WrapperResolver;
import com.smaato.sdk.video.vast.config.WrapperResolverConfig;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;
import com.smaato.sdk.video.vast.player.VastVideoPlayerCreator;
import com.smaato.sdk.video.vast.player.VastVideoPlayerStateMachineFactory;
import com.smaato.sdk.video.vast.player.VastVideoPlayerViewFactory;
import com.smaato.sdk.video.vast.player.VideoPlayerPreparer;
import com.smaato.sdk.video.vast.player.a_2;
import com.smaato.sdk.video.vast.player.VideoPlaybackController;
import com.smaato.sdk.video.vast.utils.VastScenarioResourceDataConverter;
import com.smaato.sdk.video.vast.widget.VastVideoPlayerView;
import com.smaato.sdk.video.vast.widget.VideoPlayerViewFactory;
import com.smaato.sdk.video.vast.widget.companion.CompanionErrorCodeStrategy;
import com.smaato.sdk.video.vast.widget.companion.CompanionPresenterFactory;

import config.WrapperConfigFactory;

import factories.DiServiceProvider;
import factories.StateMachineFactory;

import vast.player.callbacks.PresenterFactories;
import vast.player.callbacks.PlayerDependencies;

/**
 * action selects both the type target must have and the call made on it; a mismatched target
 * throws ClassCastException. Any action above 28 falls to default and casts target to VideoPlaybackController.Listener.
 */
public final class CallbackDispatcher implements Consumer {
    /**
     * Set once in the constructor and read on every accept call, so a given instance always makes
     * the same call.
     */
    public final int action;

    public CallbackDispatcher(int action) {
        this.action = action;
    }

    @Override
    public final void accept(Object target) {
        // Target is cast with no null check. A null target therefore throws NullPointerException
        // in every branch except 14 to 16, which never touch it.
        switch (action) {
            // Actions 0 and 1 make the same processVisibilityParamsCheck call.
            case 0:
                ((MraidInteractor.Callback) target).processVisibilityParamsCheck();
                break;
            case 1:
                ((MraidInteractor.Callback) target).processVisibilityParamsCheck();
                break;
            case 2:
                ((MraidInteractor.Callback) target).processRestoreOriginalOrientation();
                break;
            // Reports an error for the resize action with a fixed spec message; this branch
            // performs no resize itself.
            case 3:
                ((MraidInteractor.Callback) target).processError("resize", "MRAID 3.0 specs violation (4.2.1 Ad States transition: expanded -> resized)");
                break;
            case 4:
                ((MraidInteractor.Callback) target).processHide();
                break;
            // The argument is always the singleton Whatever.INSTANCE, so the consumer receives the
            // same object on every call.
            case 5:
                ((Consumer) target).accept(Whatever.INSTANCE);
                break;
            case 6:
                ((RichMediaWebView.Callback) target).onRenderProcessGone();
                break;
            case 7:
                ((RichMediaWebView.Callback) target).onWebViewLoaded();
                break;
            // Cases 8 and 9 report different violation names through the same onAdViolation call:
            // JS_ON_BEFORE_UNLOAD_DIALOG here and JS_CONFIRM_DIALOG in case 9.
            case 8:
                ((RichMediaWebView.Callback)target).onAdViolation("JS_ON_BEFORE_UNLOAD_DIALOG", "");
                break;
            case 9:
                ((RichMediaWebView.Callback)target).onAdViolation("JS_CONFIRM_DIALOG", "");
                break;
            case 10:
                ((Runnable) target).run();
                break;
            // This is a named registration keyed by WRAPPER_RESOLVER_CONFIG rather than by type
            // alone.
            case 11:
                ((DiRegistry) target).registerFactory("WRAPPER_RESOLVER_CONFIG", WrapperResolverConfig.class,
                        new WrapperConfigFactory(26));
                break;
            // The three picker types are registered together, so a registry given action 12 holds
            // all of them at once.
            case 12:
                ((DiRegistry) target).registerFactory(InLineAdContainerPicker.class, new StateMachineFactory(7));
                ((DiRegistry) target).registerFactory(WrapperAdContainerPicker.class, new DiServiceProvider(5));
                ((DiRegistry) target).registerFactory(VastScenarioPicker.class, new StateMachineFactory(8));
                break;
            // The wrapper resolver, wrapper loader and inline checker are registered as one set.
            case 13:
                ((DiRegistry) target).registerFactory(WrapperResolver.class, new DiServiceProvider(13));
                ((DiRegistry) target).registerFactory(WrapperLoader.class, new StateMachineFactory(14));
                ((DiRegistry) target).registerFactory(InLineChecker.class, new DiServiceProvider(14));
                break;
            case 14:
                // parse errors are ignored
                break;
            // Actions 15 and 16, like 14, do nothing and accept any target, null included.
            case 15:
                break;
            case 16:
                break;
            // Both registrations use the name VAST_ELEMENT_VISIBILITY and differ only by type, so
            // the name alone does not identify one entry.
            case 17:
                ((DiRegistry) target).registerFactory("VAST_ELEMENT_VISIBILITY", VisibilityPrivateConfig.class, new DiServiceProvider(19));
                ((DiRegistry) target).registerFactory("VAST_ELEMENT_VISIBILITY", VisibilityTrackerCreator.class, new StateMachineFactory(20));
                break;
            // Registers the player-building factories one by one, then merges three more
            // registries. The last of these is built from this class with action 19, which adds
            // the companion factories.
            case 18:
                ((DiRegistry) target).registerFactory(VastVideoPlayerCreator.class, new StateMachineFactory(15));
                ((DiRegistry) target).registerFactory(VastVideoPlayerViewFactory.class, new DiServiceProvider(15));
                ((DiRegistry) target).registerFactory(VideoPlayerViewFactory.class, new StateMachineFactory(16));
                ((DiRegistry) target).registerFactory(a_2.class, new DiServiceProvider(16));
                ((DiRegistry) target).registerFactory(PresenterFactories.class, new StateMachineFactory(17));
                ((DiRegistry) target).registerFactory(VastVideoPlayerStateMachineFactory.class, new DiServiceProvider(17));
                ((DiRegistry) target).registerFactory(PlayerDependencies.class, new StateMachineFactory(18));
                ((DiRegistry) target).registerFactory(VideoPlayerPreparer.class, new DiServiceProvider(18));
                ((DiRegistry) target).registerFactory(VastScenarioResourceDataConverter.class, new StateMachineFactory(19));
                ((DiRegistry) target).addFrom(DiRegistry.of(new ModuleActionConsumer(10)));
                ((DiRegistry) target).addFrom(DiRegistry.of(new ModuleActionConsumer(11)));
                ((DiRegistry) target).addFrom(DiRegistry.of(new CallbackDispatcher(19)));

                break;
            // Reached directly, or through the nested registry built in case 18.
            case 19:
                ((DiRegistry) target).registerFactory(CompanionErrorCodeStrategy.class, new DiServiceProvider(21));
                ((DiRegistry) target).registerFactory(CompanionPresenterFactory.class, new StateMachineFactory(24));
                break;
            // Cases 20 to 24 each fire one VastVideoPlayer.EventListener event, and none of them
            // passes arguments.
            case 20:
                ((VastVideoPlayer.EventListener) target).onAdError();
                break;
            case 21:
                ((VastVideoPlayer.EventListener) target).onVideoImpression();
                break;
            case 22:
                ((VastVideoPlayer.EventListener) target).onAdClick();
                break;
            case 23:
                ((VastVideoPlayer.EventListener) target).onPaused();
                break;
            case 24:
                ((VastVideoPlayer.EventListener) target).onComplete();
                break;
            // Case 25 shows and case 26 hides the indicator, both through the same method with a
            // boolean.
            case 25:
                ((VastVideoPlayerView) target).showProgressIndicator(true);
                break;
            case 26:
                ((VastVideoPlayerView) target).showProgressIndicator(false);
                break;
            // Cases 27, 28 and default all require a VideoPlaybackController.Listener target.
            case 27:
                ((VideoPlaybackController.Listener) target).onVideoCompleted();
                break;
            case 28:
                ((VideoPlaybackController.Listener) target).onVideoPaused();
                break;
            // Negative action codes also land here.
            default:
                ((VideoPlaybackController.Listener) target).d();
                break;
        }
    }

}
