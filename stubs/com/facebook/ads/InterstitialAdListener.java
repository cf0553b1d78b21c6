/* Stand-in for Facebook Audience Network (not served): interstitial events. */
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
}
