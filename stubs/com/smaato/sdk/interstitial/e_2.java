/* Stand-in for com.smaato.sdk.interstitial.e_2 (not served): an interstitial module part (minified name) */
package com.smaato.sdk.interstitial;

public class e_2 {
}
