/* Stand-in for com.smaato.sdk.richmedia.ad.a_2 (not served): the rich media banner presenter */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.BaseAdPresenter;

import java.lang.ref.WeakReference;

/** The rich media banner presenter (minified name); j holds its banner listener. */
public class a_2 extends BaseAdPresenter implements BannerAdPresenter {
    public WeakReference<BannerAdPresenter.Listener> j = new WeakReference<>(null);

    /** Its interactor callback; this$0 is the presenter it belongs to. */
    public static class c_2 {
        public final a_2 this$0;

        public c_2(a_2 presenter) {
            this$0 = presenter;
        }
    }
}
