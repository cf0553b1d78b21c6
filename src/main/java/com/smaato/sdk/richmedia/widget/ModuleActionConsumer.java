/*
 * One Consumer class stands in for many small callbacks, and the int fixed at construction picks
 * which one runs. Some ids report web-view events or ad violations to a RichMediaWebView.Callback.
 * Some register factories for the video module's VAST building, resource loading, tracking and
 * icon parts in a DiRegistry. Others forward player events to listeners, toggle playback volume,
 * or hide, destroy or detach views and trackers. RichMediaWebChromeClient builds instances with
 * ids 1 and 2, and id 8 builds one with id 9 to add its registrations.
 */
package com.smaato.sdk.richmedia.widget;

import android.view.View;

import buildfactories.ScenarioFactory;
import app.callbacks.CallbackDispatcher;
import factories.MergerFactory;
import callbacks.RegistryConsumer;
import videofactories.VideoComponentFactory;
import videofactories.VideoFactory;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.resourceloader.ResourceLoader;
import com.smaato.sdk.core.tracker.VisibilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.resourceloader.VideoNetworkResourceStreamPreparationStrategy;
import com.smaato.sdk.video.resourceloader.VideoPersistingStrategy;
import com.smaato.sdk.video.resourceloader.VideoResourceTransformer;
import com.smaato.sdk.video.utils.AnimationHelper;
import com.smaato.sdk.video.vast.build.VastCompanionPicker;
import com.smaato.sdk.video.vast.build.VastCompanionScenarioMapper;
import com.smaato.sdk.video.vast.build.VastCompanionScenarioMerger;
import com.smaato.sdk.video.vast.build.VastIconScenarioMapper;
import com.smaato.sdk.video.vast.build.VastIconScenarioPicker;
import com.smaato.sdk.video.vast.build.VastLinearMediaFilePicker;
import com.smaato.sdk.video.vast.build.VastMediaFileScenarioMapper;
import com.smaato.sdk.video.vast.build.VastMediaFileScenarioMerger;
import com.smaato.sdk.video.vast.build.VastMediaFileScenarioWrapperMapper;
import com.smaato.sdk.video.vast.build.VastScenarioCreativeDataMapper;
import com.smaato.sdk.video.vast.build.VastScenarioMapper;
import com.smaato.sdk.video.vast.build.VastScenarioWrapperMapper;
import com.smaato.sdk.video.vast.build.VastScenarioWrapperMerger;
import com.smaato.sdk.video.vast.build.VastWrapperCompanionScenarioPicker;
import com.smaato.sdk.video.vast.build.VideoClicksMerger;
import com.smaato.sdk.video.vast.build.ViewableImpressionMerger;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.player.RepeatableActionFactory;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;
import com.smaato.sdk.video.vast.player.VideoPlaybackController;
import com.smaato.sdk.video.vast.player.VideoPlayer;
import com.smaato.sdk.video.vast.player.VideoPlayerView;
import com.smaato.sdk.video.vast.tracking.VastBeaconTrackerCreator;
import com.smaato.sdk.video.vast.tracking.VastEventTrackerCreator;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.smaato.sdk.video.vast.widget.icon.IconErrorCodeStrategy;
import com.smaato.sdk.video.vast.widget.icon.IconPresenterFactory;

import java.util.concurrent.ExecutorService;

/**
 * Performs one of several actions on the given object, selected by {@code actionId}.
 */
public final class ModuleActionConsumer implements Consumer {
    /**
     * Fixed for the instance's lifetime and read on every accept call; values 0 to 27 select a
     * case, and any other value, negatives included, falls through to the default branch.
     */
    public final int actionId;

    public ModuleActionConsumer(int actionId) {
        this.actionId = actionId;
    }

    /**
     * Each branch casts obj to the type that branch expects, so passing an object of another type
     * throws ClassCastException, and a null obj throws NullPointerException in every branch that
     * calls a method on it.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.actionId) {
            // Tells the web view's callback that an error occurred.
            case 0:
                ((RichMediaWebView.Callback) obj).onError();
                return;
            case 1:
                // The second argument is always the empty string, so the violation carries only
                // its type tag.
                RichMediaWebView.Callback callback = (RichMediaWebView.Callback) obj;
                callback.onAdViolation("JS_PROMPT_DIALOG", "");
                return;
            case 2:
                RichMediaWebView.Callback callback2 = (RichMediaWebView.Callback) obj;
                callback2.onAdViolation("JS_ALERT_DIALOG", "");
                return;
            case 3:
                ((Runnable) obj).run();
                return;
            case 4:
                // Binds each VAST build component class, such as mergers, pickers and mappers, to
                // its own factory instance, so later lookups by these classes go through the
                // registry.
                DiRegistry b = (DiRegistry) obj;
                b.registerFactory(VideoClicksMerger.class, new MergerFactory(29));
                b.registerFactory(VastMediaFileScenarioMerger.class, new VideoFactory(0));
                b.registerFactory(VastWrapperCompanionScenarioPicker.class, new VideoComponentFactory(3));
                b.registerFactory(ViewableImpressionMerger.class, new VideoFactory(1));
                b.registerFactory(VastCompanionScenarioMerger.class, new VideoComponentFactory(4));
                b.registerFactory(VastScenarioWrapperMerger.class, new VideoFactory(2));
                b.registerFactory(VastLinearMediaFilePicker.class, new VideoComponentFactory(5));
                b.registerFactory(VastCompanionPicker.class, new VideoFactory(3));
                b.registerFactory(VastCompanionScenarioMapper.class, new VideoComponentFactory(6));
                b.registerFactory(VastIconScenarioMapper.class, new VideoFactory(4));
                b.registerFactory(VastIconScenarioPicker.class, new ScenarioFactory(27));
                b.registerFactory(VastMediaFileScenarioMapper.class, new VideoComponentFactory(0));
                b.registerFactory(VastScenarioCreativeDataMapper.class, new ScenarioFactory(28));
                b.registerFactory(VastScenarioMapper.class, new VideoComponentFactory(1));
                b.registerFactory(VastMediaFileScenarioWrapperMapper.class, new ScenarioFactory(29));
                b.registerFactory(VastScenarioWrapperMapper.class, new VideoComponentFactory(2));
                return;
            case 5:
                // Both executors are registered for ExecutorService.class, so the string names are
                // the only thing that tells the device-local and network executors apart when they
                // are looked up. The resource loader is likewise a named singleton.
                DiRegistry b2 = (DiRegistry) obj;
                b2.registerSingletonFactory("VideoModuleInterfaceVideoResource", ResourceLoader.class, new VideoFactory(6));
                b2.registerSingletonFactory("VideoModuleInterfaceVIDEO_RESOURCE_LOADING_DEVICE_LOCAL_EXECUTOR", ExecutorService.class, new VideoComponentFactory(9));
                b2.registerSingletonFactory("VideoModuleInterfaceVIDEO_RESOURCE_LOADING_NETWORK_EXECUTOR", ExecutorService.class, new VideoFactory(7));
                b2.registerFactory(VideoNetworkResourceStreamPreparationStrategy.class, new VideoComponentFactory(10));
                b2.registerFactory(VideoPersistingStrategy.class, new VideoFactory(8));
                b2.registerFactory(VideoResourceTransformer.class, new VideoComponentFactory(11));
                return;
            case 6:
                ParseError parseError = (ParseError) obj;
                return;
            case 7:
                ParseError parseError2 = (ParseError) obj;
                return;
            case 8:
                // Merges four sub-registries into b3. The first is built from this class with id
                // 9, which adds the VAST event and beacon tracker creators.
                DiRegistry b3 = (DiRegistry) obj;
                b3.addFrom(DiRegistry.of(new ModuleActionConsumer(9)));
                b3.addFrom(DiRegistry.of(new CallbackDispatcher(18)));
                b3.addFrom(DiRegistry.of(new RegistryConsumer("VideoModuleInterfaceSystemMediaPlayerActionValidator", "VideoModuleInterfaceSystemMediaPlayerTransitionValidator", 1)));
                b3.addFrom(DiRegistry.of(new CallbackDispatcher(17)));
                return;
            case 9:
                DiRegistry b4 = (DiRegistry) obj;
                b4.registerFactory(VastEventTrackerCreator.class, new VideoFactory(20));
                b4.registerFactory(VastBeaconTrackerCreator.class, new VideoComponentFactory(22));
                return;
            case 10:
                ((DiRegistry) obj).registerFactory(RepeatableActionFactory.class, new VideoComponentFactory(23));
                return;
            case 11:
                // The AnimationHelper binding is registered under the name ICON_ANIMATION_HELPER,
                // so lookups need that name as well as the class.
                DiRegistry b5 = (DiRegistry) obj;
                b5.registerFactory(IconErrorCodeStrategy.class, new VideoFactory(22));
                b5.registerFactory(IconPresenterFactory.class, new VideoComponentFactory(25));
                b5.registerFactory("ICON_ANIMATION_HELPER", AnimationHelper.class, new VideoFactory(23));
                return;
            case 12:
                ((VastVideoPlayer.EventListener) obj).onClose();
                return;
            case 13:
                ((VastVideoPlayer.EventListener) obj).onSkipped();
                return;
            case 14:
                ((VastVideoPlayer.EventListener) obj).onCompanionShown();
                return;
            case 15:
                ((VastVideoPlayer.EventListener) obj).onAdClick();
                return;
            case 16:
                ((VastVideoPlayer.EventListener) obj).onAdClick();
                return;
            case 17:
                ((VastVideoPlayer.EventListener) obj).onUnmute();
                return;
            case 18:
                ((VastVideoPlayer.EventListener) obj).onMute();
                return;
            case 19:
                ((VastVideoPlayer.EventListener) obj).onResumed();
                return;
            case 20:
                ((VideoPlaybackController.Listener) obj).onVideoEvent();
                return;
            case 21:
                ((VideoPlaybackController.Listener) obj).onVideoImpression();
                return;
            case 22:
                ((VideoPlaybackController.Listener) obj).onVideoResumed();
                return;
            case 23:
                // Toggles between muted and full volume.
                VideoPlayer videoPlayer = ((VideoPlaybackController) obj).videoPlayer;
                // Only an exact 0.0 switches back to full volume; any other level, for example
                // 0.4, becomes 0.0, so a partly lowered player gets muted rather than restored.
                videoPlayer.setVolume(videoPlayer.getCurrentVolume() == 0.0f ? 1.0f : 0.0f);
                return;
            case 24:
                ((VideoPlayerView) obj).setVisibility(View.GONE);
                return;
            case 25:
                ((VisibilityTracker) obj).destroy();
                return;
            case 26:
                ((VastElementPresenter.Listener) obj).onRenderProcessGone();
                return;
            case 27:
                ((VastElementPresenter) obj).onConfigurationChanged();
                return;
            default:
                ((VastElementPresenter) obj).detachView();
                return;
        }
    }
}
