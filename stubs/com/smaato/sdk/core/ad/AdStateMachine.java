/* Stand-in for com.smaato.sdk.core.ad.AdStateMachine (not served): the states of an ad */
package com.smaato.sdk.core.ad;

/** The states an ad moves through, in order, and the events that move it. */
public final class AdStateMachine {
    public enum State { INIT, CREATED, ON_SCREEN, IMPRESSED, CLICKED, COMPLETE, TO_BE_DELETED }

    /** What happens to an ad. */
    public enum Event { CLICK }
}
