/* Stand-in for com.smaato.sdk.core.ad.BannerAdPresenter (not served): a banner ad presenter */
package com.smaato.sdk.core.ad;

public interface BannerAdPresenter extends AdPresenter {
    interface Listener extends AdPresenter.Listener<BannerAdPresenter> {
        void onAdClosed();

        void onAdResized();
    }
}
