/* Stand-in for com.smaato.sdk.core.ad.InterstitialAdPresenter (not served): an interstitial ad presenter */
package com.smaato.sdk.core.ad;

public interface InterstitialAdPresenter extends AdPresenter {
    void onCloseClicked();

    void onError();

    interface Listener extends AdPresenter.Listener<InterstitialAdPresenter> {
        void onOpen(InterstitialAdPresenter presenter);

        void onClose(InterstitialAdPresenter presenter);

        void onAdUnload(InterstitialAdPresenter presenter);
    }
}
