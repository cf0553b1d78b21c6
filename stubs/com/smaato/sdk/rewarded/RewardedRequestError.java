/* Stand-in for com.smaato.sdk.rewarded.RewardedRequestError (not served): why a rewarded ad did not load */
package com.smaato.sdk.rewarded;

public class RewardedRequestError {
}
