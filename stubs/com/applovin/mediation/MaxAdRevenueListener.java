/* Stand-in for AppLovin MAX (not served): told of an ad's revenue. */
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
