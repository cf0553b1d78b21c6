/*
 * Reacts to state machine transitions for six kinds of owner, chosen by kind: an impression
 * detector, image and rich media ad interactors, an MRAID interactor, two disposal objects, and a
 * system media player for any other kind. Each branch casts target and both states to the types
 * its owner expects. Only the new state drives the work, though oldState is still cast. The
 * reactions include sending beacon URLs, forwarding consumers through Objects.onNotNull, disposing
 * on deletion, publishing MRAID state, and turning media player states and error codes into
 * listener calls.
 */
package app.listeners;

import app.callbacks.MraidResizeConsumer;

import com.smaato.sdk.banner.widget.BannerActionConsumer;
import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.api.ImpressionCountingType;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.image.ad.ImageAdInteractor;
import com.smaato.sdk.image.ad.ImageAdObject;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;
import com.smaato.sdk.richmedia.ad.RichMediaAdObject;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.player.MediaPlayerState;
import com.smaato.sdk.video.vast.player.exception.IOVideoPlayerException;
import com.smaato.sdk.video.vast.player.exception.MalformedVideoPlayerException;
import com.smaato.sdk.video.vast.player.exception.TimeoutVideoPlayerException;
import com.smaato.sdk.video.vast.player.exception.UnknownVideoPlayerException;
import com.smaato.sdk.video.vast.player.exception.UnsupportedVideoPlayerException;
import com.smaato.sdk.video.vast.player.exception.VideoPlayerException;
import com.smaato.sdk.video.vast.player.system.SystemMediaPlayer;

import disposal.AdDisposer;
import disposal.AdDisposer.AdDisposerEventListener;

import ad.wiring.ImpressionDetectorConsumer;
import ad.wiring.TypedConsumer;

import app.wiring.ModuleRegistrationConsumer;

import app.ad.wiring.AdQualityViolationHandler;
import app.ad.wiring.UiActionConsumer;

public final class StateChangeListener implements StateMachine.Listener {
    /**
     * Selects the branch in onStateChanged, and with it the type target must have. Values outside
     * 0 to 5 pick the media player branch.
     */
    public final int kind;

    /**
     * Held as Object and cast on each event, so a target of the wrong type only fails when a
     * transition arrives.
     */
    public final Object target;

    public StateChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(Object oldState, Object newState, Metadata data) {
        // A target, oldState or newState of the wrong type throws ClassCastException at its cast.
        // A null newState throws NullPointerException in branches 1, 2, 3 and default, which call
        // ordinal() on it or switch on it.
        switch (kind) {
            case 0:
                final ImpressionDetector impressionDetector = ((ImpressionDetector) target);
                final AdStateMachine.State adState = (AdStateMachine.State) oldState;
                final AdStateMachine.State adState2 = (AdStateMachine.State) newState;
                // This is an identity comparison against field a; any other new state, null
                // included, does nothing.
                if (adState2 == impressionDetector.a) {
                    Objects.onNotNull(impressionDetector.b, new ImpressionDetectorConsumer(24));
                }
                break;
            case 1:
                final ImageAdInteractor imageAdInteractor = ((ImageAdInteractor) target);
                final AdStateMachine.State adState3 = (AdStateMachine.State) oldState;
                final AdStateMachine.State adState4 = (AdStateMachine.State) newState;
                // ordinal 3 sends impression beacons, ordinal 4 sends click beacons
                switch (adState4.ordinal()) {
                    // Ordinals 1, 2, 5 and 6 are ignored. Any other ordinal, 0 included, reaches
                    // default and is logged as an error.
                    case 1:
                    case 2:
                    case 5:
                    case 6:
                        break;
                    case 3:
                        // Impression beacons go out only when field k equals VIEWABLE; for any
                        // other counting type this state does nothing. Field k must be non-null,
                        // or equals throws.
                        if (imageAdInteractor.k.equals(ImpressionCountingType.VIEWABLE)) {
                            imageAdInteractor.d.debug(LogDomain.AD, "Going to send impression beacons");
                            // The beacons are requested before the consumer for field h is
                            // forwarded.
                            imageAdInteractor.e.trackBeaconUrls(imageAdInteractor.i.getImpressionTrackingUrls(), new TypedConsumer(imageAdInteractor, 12));
                            Objects.onNotNull(imageAdInteractor.h, new ModuleRegistrationConsumer(29));
                            break;
                        }
                        break;
                    // Runs on every entry into ordinal 4, with no counting-type check, using the
                    // ad object's click tracking URLs.
                    case 4:
                        imageAdInteractor.d.debug(LogDomain.AD, "event %s: going to send impression beacons", adState4);
                        imageAdInteractor.e.trackBeaconUrls(imageAdInteractor.getAdObject().getClickTrackingUrls(), new AdQualityViolationHandler(imageAdInteractor, 1));
                        break;
                    default:
                        imageAdInteractor.d.error(LogDomain.AD, "Unexpected type of new state: %s", adState4);
                        break;
                }
                break;
            case 2:
                final RichMediaAdInteractor richMediaAdInteractor = ((RichMediaAdInteractor) target);
                final AdStateMachine.State adState5 = (AdStateMachine.State) oldState;
                final AdStateMachine.State adState6 = (AdStateMachine.State) newState;
                // ordinal 3 sends impression beacons, ordinal 4 sends click beacons
                switch (adState6.ordinal()) {
                    // Unlike the image branch, ordinal 0 is listed here, so it is ignored rather
                    // than logged.
                    case 0:
                    case 1:
                    case 2:
                    case 5:
                    case 6:
                        break;
                    case 3:
                        // Uses the same VIEWABLE gate as the image branch, read from field l. The
                        // URLs come from field m, and the follow-up consumer is forwarded with
                        // field j.
                        if (richMediaAdInteractor.l.equals(ImpressionCountingType.VIEWABLE)) {
                            richMediaAdInteractor.d.debug(LogDomain.AD, "Going to send impression beacons");
                            richMediaAdInteractor.e.trackBeaconUrls(richMediaAdInteractor.m.getImpressionTrackingUrls(), new app.richmedia.wiring.AdQualityViolationHandler(richMediaAdInteractor, 0));
                            Objects.onNotNull(richMediaAdInteractor.j, new UiActionConsumer(14));
                            break;
                        }
                        break;
                    case 4:
                        richMediaAdInteractor.d.debug(LogDomain.AD, "event %s: going to send click beacons", adState6);
                        richMediaAdInteractor.e.trackBeaconUrls(richMediaAdInteractor.getAdObject().getClickTrackingUrls(), new BannerActionConsumer(richMediaAdInteractor, 15));
                        break;
                    default:
                        richMediaAdInteractor.d.error(LogDomain.AD, "Unexpected type of new state: %s", adState6);
                        break;
                }
                break;
            case 3:
                final MraidInteractor mraidInteractor = ((MraidInteractor) target);
                final MraidStateMachineFactory.State state = (MraidStateMachineFactory.State) oldState;
                final MraidStateMachineFactory.State state2 = (MraidStateMachineFactory.State) newState;
                // Only the three in-progress states and HIDDEN get extra handling; every other
                // state goes straight to default.
                switch (state2) {
                    // Resize, expand and collapse in progress each forward a consumer with field c
                    // and then break. These three states are therefore never published to the
                    // state change sender.
                    case RESIZE_IN_PROGRESS:
                        Objects.onNotNull(mraidInteractor.c, new MraidResizeConsumer(mraidInteractor, 0));
                        break;
                    case EXPAND_IN_PROGRESS:
                        Objects.onNotNull(mraidInteractor.c, new app.callbacks.MraidInteractorConsumer(mraidInteractor, 0));
                        // MraidInteractorConsumer reads d when its accept runs, not when it is
                        // constructed, and d is cleared here only after the forwarding call
                        // returns.
                        mraidInteractor.d = null;
                        break;
                    case COLLAPSE_IN_PROGRESS:
                        Objects.onNotNull(mraidInteractor.c, new UiActionConsumer(26));
                        break;
                    case HIDDEN:
                        // CallbackDispatcher action 4 calls processHide on the callback before the
                        // state is published.
                        Objects.onNotNull(mraidInteractor.c, new app.callbacks.CallbackDispatcher(4));
                        // falls through to publish the new state
                    default:
                        // Publishes the new MRAID state through the sender obtained from field a;
                        // reached for HIDDEN and for every state without a case above.
                        mraidInteractor.a.getStateChangeSender().newValue(state2);
                        break;
                }
                break;
            case 4:
                final AdDisposer adDisposer = ((AdDisposer) target);
                final AdStateMachine.State adState7 = (AdStateMachine.State) oldState;
                // Disposal happens on entry into TO_BE_DELETED, whatever the previous state was;
                // all other transitions are ignored.
                if ((AdStateMachine.State) newState == AdStateMachine.State.TO_BE_DELETED) {
                    adDisposer.dispose();
                }
                break;
            case 5:
                final AdDisposerEventListener adDisposerEventListener = ((AdDisposerEventListener) target);
                final AdStateMachine.State adState8 = (AdStateMachine.State) oldState;
                // Same rule as kind 4, but acting through the disposer held by the listener.
                if ((AdStateMachine.State) newState == AdStateMachine.State.TO_BE_DELETED) {
                    adDisposerEventListener.disposer.dispose();
                }
                break;
            default:
                // Reached for every kind other than 0 to 5, including negative values.
                final SystemMediaPlayer systemMediaPlayer = ((SystemMediaPlayer) target);


                final MediaPlayerState mediaPlayerState = (MediaPlayerState) oldState;
                final MediaPlayerState mediaPlayerState2 = (MediaPlayerState) newState;
                // Reset, start, resume, pause, stop, completion and release go to field h;
                // initialized, preparing and prepared go to field g. Errors go to both, h first.
                // Each call is skipped when its field is null.
                switch (mediaPlayerState2) {
                    case IDLE:
                        if (systemMediaPlayer.h != null) {
                            systemMediaPlayer.h.onReset(systemMediaPlayer);
                        }
                        break;
                    case INITIALIZED:
                        if (systemMediaPlayer.g != null) {
                            systemMediaPlayer.g.onInitialized(systemMediaPlayer);
                        }
                        break;
                    case PREPARING:
                        if (systemMediaPlayer.g != null) {
                            systemMediaPlayer.g.onPreparing(systemMediaPlayer);
                        }
                        break;
                    case PREPARED:
                        if (systemMediaPlayer.g != null) {
                            systemMediaPlayer.g.onPrepared(systemMediaPlayer);
                        }
                        break;
                    case STARTED:
                        if (systemMediaPlayer.h != null) {
                            systemMediaPlayer.h.onStarted(systemMediaPlayer);
                        }
                        break;
                    case RESUMED:
                        if (systemMediaPlayer.h != null) {
                            systemMediaPlayer.h.onResumed(systemMediaPlayer);
                        }
                        break;
                    case PAUSED:
                        if (systemMediaPlayer.h != null) {
                            systemMediaPlayer.h.onPaused(systemMediaPlayer);
                        }
                        break;
                    case STOPPED:
                        if (systemMediaPlayer.h != null) {
                            systemMediaPlayer.h.onStopped(systemMediaPlayer);
                        }
                        break;
                    case PLAYBACK_COMPLETED:
                        if (systemMediaPlayer.h != null) {
                            systemMediaPlayer.h.onCompleted(systemMediaPlayer);
                        }
                        break;
                    case ERROR:
                        // Both codes come from the metadata. A null data, or a key that yields
                        // null, produces UnknownVideoPlayerException.
                        final Integer n2 = (data == null) ? null : data.getInt("what");
                        final Integer n3 = (data != null) ? data.getInt("extra") : null;
                        VideoPlayerException ex = null;
                        if (n2 == null) {
                            ex = new UnknownVideoPlayerException();
                        } else {
                            // Only a what value of 1 consults extra. For example, what 1 with
                            // extra -1004 gives IOVideoPlayerException, while what 100 gives
                            // UnknownVideoPlayerException whatever extra holds.
                            switch (n2) {
                                case 1:
                                    if (n3 == null) {
                                        ex = new UnknownVideoPlayerException();
                                        break;
                                    }
                                    // Each listed extra code maps to one exception type; an
                                    // unlisted code falls back to the unknown exception.
                                    switch (n3) {
                                        case -1010:
                                            ex = new UnsupportedVideoPlayerException();
                                            break;
                                        case -1007:
                                            ex = new MalformedVideoPlayerException();
                                            break;
                                        case -1004:
                                            ex = new IOVideoPlayerException();
                                            break;
                                        case -110:
                                            ex = new TimeoutVideoPlayerException();
                                            break;
                                        default:
                                            ex = new UnknownVideoPlayerException();
                                            break;
                                    }
                                    break;
                                default:
                                    ex = new UnknownVideoPlayerException();
                                    break;
                            }
                        }
                        // ex is non-null here, because every path above assigns it.
                        if (systemMediaPlayer.h != null) {
                            systemMediaPlayer.h.onError(systemMediaPlayer, ex);
                        }
                        if (systemMediaPlayer.g != null) {
                            systemMediaPlayer.g.onError(systemMediaPlayer, ex);
                        }
                        break;
                    // END reports release to field h only.
                    case END:
                        if (systemMediaPlayer.h != null) {
                            systemMediaPlayer.h.onReleased(systemMediaPlayer);
                        }
                        break;
                    // Any MediaPlayerState without a case above throws IllegalArgumentException
                    // naming that state.
                    default:
                        throw new IllegalArgumentException(String.format("Unexpected MediaPlayerState: %s", mediaPlayerState2));
                }
                break;
        }
    }
}
