/* Stand-in for com.smaato.sdk.rewarded.widget.RewardedInterstitialAdActivity (not served): the rewarded ad screen */
package com.smaato.sdk.rewarded.widget;

import android.app.Activity;

public class RewardedInterstitialAdActivity extends Activity {
}
