/* Stand-in for com.smaato.sdk.interstitial.InterstitialAdActivity$a (not served): a constant holder of the interstitial activity */
package com.smaato.sdk.interstitial;

public class InterstitialAdActivity$a {
    public static int c;
}
