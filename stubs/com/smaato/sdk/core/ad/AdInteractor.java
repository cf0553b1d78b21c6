/* Stand-in for com.smaato.sdk.core.ad.AdInteractor (not served): an ad's state holder */
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.util.StateMachine;

import java.util.ArrayList;
import java.util.List;

/** Keeps the state listeners added to it. */
public class AdInteractor {
    public final List<StateMachine.Listener> stateListeners = new ArrayList<>();

    public void removeStateListener(StateMachine.Listener listener) {
        stateListeners.remove(listener);
    }

    /** Told when the ad's time to live has passed. */
    public interface TtlListener {
        void onTTLExpired(AdInteractor interactor);
    }
}
