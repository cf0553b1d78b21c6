/* Stand-in for com.smaato.sdk.interstitial.a_2 (not served): an interstitial module part (minified name) */
package com.smaato.sdk.interstitial;

public class a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }
}
