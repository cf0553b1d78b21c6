/* Stand-in for com.smaato.sdk.rewarded.repository.DiRewardedAdRepositoryLayer (not served): the rewarded repository's injector registrations */
package com.smaato.sdk.rewarded.repository;

import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.di.DiRegistry;

/** The rewarded repository registers nothing of its own here; a is the state its presenters are kept until. */
public final class DiRewardedAdRepositoryLayer {
    public static AdStateMachine.State a = AdStateMachine.State.TO_BE_DELETED;

    public static DiRegistry createRegistry() {
        return new DiRegistry();
    }
}
