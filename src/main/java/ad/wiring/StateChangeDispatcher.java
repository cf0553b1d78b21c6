/*
 * Listens to ad state machine transitions for one of three presenter kinds chosen by type: 0 for
 * banner CSM, 1 for interstitial CSM, and any other value for rich media interstitial. Only the
 * new state, the second argument, is read; the old state and the metadata are ignored. CLICKED
 * forwards a presenter field to a click consumer through Objects.onNotNull, TO_BE_DELETED
 * unregisters a listener the presenter holds from the captured interactor, and the other listed
 * states do nothing. A state not listed is logged as an error instead of thrown.
 */
package ad.wiring;

import app.interstitial.wiring.InterstitialEventConsumer;
import app.richmedia.wiring.InterstitialErrorClickNotifier;
import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;
import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl;

/**
 * Reacts to ad state changes: notifies clicks and detaches the state listener on deletion.
 */
public final class StateChangeDispatcher implements StateMachine.Listener {
    /**
     * Must match the class of presenter, or onStateChanged throws ClassCastException on its first
     * call.
     */
    public final int type;
    public final BaseAdPresenter presenter;
    public final AdInteractor interactor;
    public final Logger logger;

    public StateChangeDispatcher(BaseAdPresenter presenter, AdInteractor adInteractor, Logger logger, int n) {
        this.type = n;
        this.presenter = presenter;
        this.interactor = adInteractor;
        this.logger = logger;
    }

    @Override
    public final void onStateChanged(Object object, Object object2, Metadata metadata) {
        switch (this.type) {
            case 0: {
                BannerCsmAdPresenterImpl impl = (BannerCsmAdPresenterImpl) this.presenter;
                // A null new state throws NullPointerException at the switch below, because a Java
                // enum switch reads the constant's ordinal.
                AdStateMachine.State newState = (AdStateMachine.State) object2;
                switch (newState) {
                    case INIT:
                    case CREATED:
                    case IMPRESSED:
                    case ON_SCREEN:
                    case COMPLETE:
                        break;
                    case CLICKED:
                        // Selector 2 here and 1 in ImpressionDispatcher send the click and
                        // impression paths through the same BannerEventConsumer class.
                        Objects.onNotNull(impl.j, new BannerEventConsumer(impl, 2));
                        break;
                    case TO_BE_DELETED:
                        // Removal goes through the interactor captured in the constructor, so it
                        // only takes effect if impl.f was registered on that same interactor.
                        this.interactor.removeStateListener(impl.f);
                        break;
                    default:
                        // Reached for any enum constant not listed above; the logger fills %s with
                        // newState.
                        this.logger.error(LogDomain.AD, "Unexpected type of new state: %s", newState);
                        break;
                }
                return;
            }
            case 1: {
                InterstitialCsmAdPresenterImpl impl = (InterstitialCsmAdPresenterImpl) this.presenter;
                AdStateMachine.State newState = (AdStateMachine.State) object2;
                switch (newState) {
                    case INIT:
                    case CREATED:
                    case IMPRESSED:
                    case ON_SCREEN:
                    case COMPLETE:
                        break;
                    case CLICKED:
                        // Same pattern as case 0, but this presenter keeps the value checked for
                        // null in f and the listener to remove in e.
                        Objects.onNotNull(impl.f, new InterstitialEventConsumer(impl, 1));
                        break;
                    case TO_BE_DELETED:
                        this.interactor.removeStateListener(impl.e);
                        break;
                    default:
                        this.logger.error(LogDomain.AD, "Unexpected type of new state: %s", newState);
                        break;
                }
                return;
            }
            default: {
                // Every type other than 0 and 1 lands here and must come with a
                // RichMediaInterstitialPresenter.
                com.smaato.sdk.richmedia.ad.RichMediaInterstitialPresenter richMediaPresenter = (com.smaato.sdk.richmedia.ad.RichMediaInterstitialPresenter) this.presenter;
                AdStateMachine.State newState = (AdStateMachine.State) object2;
                switch (newState) {
                    case INIT:
                    case CREATED:
                    case IMPRESSED:
                    case COMPLETE:
                    case ON_SCREEN:
                        break;
                    case CLICKED:
                        // Here field k is checked for null and the click goes to
                        // InterstitialErrorClickNotifier with selector 1; l is the listener
                        // removed on deletion.
                        Objects.onNotNull(richMediaPresenter.k, new InterstitialErrorClickNotifier(richMediaPresenter, 1));
                        break;
                    case TO_BE_DELETED:
                        this.interactor.removeStateListener(richMediaPresenter.l);
                        break;
                    default:
                        this.logger.error(LogDomain.AD, "Unexpected type of new state: %s", newState);
                        break;
                }
                return;
            }
        }
    }
}
