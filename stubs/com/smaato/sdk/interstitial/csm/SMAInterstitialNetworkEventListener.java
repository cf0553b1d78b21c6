/* Stand-in for com.smaato.sdk.interstitial.csm.SMAInterstitialNetworkEventListener (not served): told of a mediated interstitial's events */
package com.smaato.sdk.interstitial.csm;

public interface SMAInterstitialNetworkEventListener {
}
