/* Stand-in for com.smaato.sdk.rewarded.RewardedError (not served): a rewarded ad failure */
package com.smaato.sdk.rewarded;

public class RewardedError {
}
