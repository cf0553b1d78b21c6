/* Stand-in for com.smaato.sdk.core.ad.AdInteractor (not served): an ad's state holder */
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.util.StateMachine;

import java.util.ArrayList;
import java.util.List;

/** Holds its ad, keeps the events it was told and the state listeners added to it. */
public class AdInteractor<T extends AdObject> {
    public final List<StateMachine.Listener> stateListeners = new ArrayList<>();
    public T adObject;
    public final List<AdStateMachine.Event> events = new ArrayList<>();

    public T getAdObject() {
        return adObject;
    }

    public void onEvent(AdStateMachine.Event event) {
        events.add(event);
    }

    public void removeStateListener(StateMachine.Listener listener) {
        stateListeners.remove(listener);
    }

    /** Told when the ad's time to live has passed. */
    public interface TtlListener {
        void onTTLExpired(AdInteractor interactor);
    }
}
