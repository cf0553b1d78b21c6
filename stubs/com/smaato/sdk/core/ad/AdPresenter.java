/* Stand-in for com.smaato.sdk.core.ad.AdPresenter (not served): an ad presenter */
package com.smaato.sdk.core.ad;

public interface AdPresenter {
    void release();

    /** Told of an ad's errors, clicks, impressions and expiry. */
    interface Listener<T extends AdPresenter> {
        void onAdError(T presenter);

        void onAdClicked(T presenter);

        void onAdImpressed(T presenter);

        void onTTLExpired(T presenter);
    }
}
