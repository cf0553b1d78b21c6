/* Stand-in for com.smaato.sdk.rewarded.csm.RewardedCsmModuleInterface (not served): the rewarded mediation module */
package com.smaato.sdk.rewarded.csm;

import com.smaato.sdk.core.framework.AdPresenterModuleInterface;

public interface RewardedCsmModuleInterface extends AdPresenterModuleInterface {
}
