/*
 * Reacts to ad state machine transitions for one of three presenter types chosen by kind: 0 an
 * image banner presenter, 1 an image interstitial presenter, any other kind a rewarded CSM
 * presenter. Each branch casts the new state to AdStateMachine.State. On CLICKED it hands a click
 * action to the presenter's listener, on TO_BE_DELETED it unregisters a listener from the
 * interactor, and a state outside the listed ones is logged as an error. The other states cause
 * work only in the banner branch.
 */
package app.ad.wiring;

import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.openmeasurement.OMImageViewabilityTracker;
import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;

import app.rewarded.wiring.RewardedListenerConsumer;

public final class AdStateChangeListener implements StateMachine.Listener {
    // selects which of the bundled actions runs
    public final int kind;
    /**
     * The interactor passed in at construction; a TO_BE_DELETED transition unregisters a presenter
     * listener from it.
     */
    public final AdInteractor interactor;
    public final Logger logger;
    public final BaseAdPresenter presenter;

    public AdStateChangeListener(BaseAdPresenter baseAdPresenter, AdInteractor adInteractor, Logger logger, int kind) {
        this.kind = kind;
        this.presenter = baseAdPresenter;
        this.interactor = adInteractor;
        this.logger = logger;
    }

    @Override
    public final void onStateChanged(Object oldValue, Object newValue, Metadata metadata) {
        switch (kind) {
            case 0: {
                com.smaato.sdk.image.ad.ImageBannerPresenter imagePresenter = (com.smaato.sdk.image.ad.ImageBannerPresenter) presenter;
                AdStateMachine.State newState = (AdStateMachine.State) newValue;
                switch (newState) {
                    case INIT:
                    case CREATED:
                    case ON_SCREEN:
                    case IMPRESSED:
                    case COMPLETE:
                        // Entering any of these five states can start viewability tracking, but
                        // nothing happens while k is null, so the first listed state reached after
                        // k is set does the work.
                        if (imagePresenter.k != null) {
                            // viewability events are reported only once
                            OMImageViewabilityTracker tracker = imagePresenter.j;
                            // Tracking starts before the loaded and impression events are sent,
                            // and the tracked flag is set last, so any later transition skips this
                            // block.
                            if (!tracker.isTracked()) {
                                tracker.startTracking();
                                tracker.trackLoaded();
                                tracker.trackImpression();
                                tracker.setHasTracked(true);
                            }
                        }
                        break;
                    case CLICKED:
                        Objects.onNotNull(imagePresenter.h.get(), new PresenterListenerConsumer(imagePresenter, 2));
                        break;
                    case TO_BE_DELETED:
                        // After deletion the interactor no longer keeps the listener held in i
                        // among its state listeners.
                        interactor.removeStateListener(imagePresenter.i);
                        break;
                    default:
                        logger.error(LogDomain.AD, "Unexpected type of new state: %s", newState);
                        break;
                }
                return;
            }
            case 1: {
                com.smaato.sdk.image.ad.ImageInterstitialPresenter interstitialPresenter = (com.smaato.sdk.image.ad.ImageInterstitialPresenter) presenter;
                AdStateMachine.State newState = (AdStateMachine.State) newValue;
                switch (newState) {
                    case INIT:
                    case CREATED:
                    case ON_SCREEN:
                    case IMPRESSED:
                    case COMPLETE:
                        // The interstitial branch takes no action for these states.
                        break;
                    case CLICKED:
                        Objects.onNotNull(interstitialPresenter.h, new AdListenerDispatcher(interstitialPresenter, 2));
                        break;
                    case TO_BE_DELETED:
                        interactor.removeStateListener(interstitialPresenter.i);
                        break;
                    default:
                        logger.error(LogDomain.AD, "Unexpected type of new state: %s", newState);
                        break;
                }
                return;
            }
            // Any kind other than 0 and 1 treats the presenter as a RewardedCsmAdPresenterImpl,
            // and the cast fails if it is not one.
            default: {
                RewardedCsmAdPresenterImpl rewardedPresenter = (RewardedCsmAdPresenterImpl) presenter;
                AdStateMachine.State newState = (AdStateMachine.State) newValue;
                switch (newState) {
                    case INIT:
                    case CREATED:
                    case IMPRESSED:
                    case ON_SCREEN:
                    case COMPLETE:
                        break;
                    case CLICKED:
                        Objects.onNotNull(rewardedPresenter.f, new RewardedListenerConsumer(rewardedPresenter, 0));
                        break;
                    case TO_BE_DELETED:
                        interactor.removeStateListener(rewardedPresenter.e);
                        break;
                    default:
                        logger.error(LogDomain.AD, "Unexpected type of new state: %s", newState);
                        break;
                }
                return;
            }
        }
    }
}
