/* Stand-in for com.smaato.sdk.richmedia.ad.RichMediaInterstitialPresenter$AttachListener (not served; minified b_2$a): the presenter's view attach listener */
package com.smaato.sdk.richmedia.ad;

/** Listens to the content view's attachment; this$0 is the presenter. */
public class RichMediaInterstitialPresenter$AttachListener {
    public final RichMediaInterstitialPresenter this$0;

    public RichMediaInterstitialPresenter$AttachListener(RichMediaInterstitialPresenter presenter) {
        this$0 = presenter;
    }
}
