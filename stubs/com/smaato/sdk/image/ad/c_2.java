/* Stand-in for com.smaato.sdk.image.ad.c_2 (not served): the image interstitial presenter */
package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;

/** The image interstitial presenter (minified name); h is its listener, j runs when its timer fires. */
public class c_2 extends BaseAdPresenter implements InterstitialAdPresenter {
    public InterstitialAdPresenter.Listener h;
    public Runnable j;
}
