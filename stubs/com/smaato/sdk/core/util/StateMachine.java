/* Stand-in for com.smaato.sdk.core.util.StateMachine (not served): the player state machine */
package com.smaato.sdk.core.util;

import java.util.ArrayList;
import java.util.List;

/** Keeps the events it was given, in order. */
public class StateMachine<E, S> {
    public final List<E> events = new ArrayList<>();

    public void onEvent(E event) {
        events.add(event);
    }

    /** Told of each state change. */
    public interface Listener<S> {
        void onStateChanged(S oldState, S newState, Metadata metadata);
    }
}
