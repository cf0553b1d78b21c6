/* Stand-in for Facebook Audience Network (not served): the result of a load. */
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);
}
