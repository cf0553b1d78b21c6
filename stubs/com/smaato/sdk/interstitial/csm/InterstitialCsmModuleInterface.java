/* Stand-in for com.smaato.sdk.interstitial.csm.InterstitialCsmModuleInterface (not served): the interstitial mediation module */
package com.smaato.sdk.interstitial.csm;

import com.smaato.sdk.core.framework.AdPresenterModuleInterface;

public interface InterstitialCsmModuleInterface extends AdPresenterModuleInterface {
}
