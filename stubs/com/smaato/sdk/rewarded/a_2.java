/* Stand-in for com.smaato.sdk.rewarded.a_2 (not served): a rewarded ad part (minified name) */
package com.smaato.sdk.rewarded;

public class a_2 {
}
