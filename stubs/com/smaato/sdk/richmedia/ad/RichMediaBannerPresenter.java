/* Stand-in for the rich media banner presenter of com.smaato.sdk.richmedia.ad, named here by its use: the SDK minifies its name (not served) */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.BaseAdPresenter;

import java.lang.ref.WeakReference;

/** The rich media banner presenter (minified name); j holds its banner listener. */
public class RichMediaBannerPresenter extends BaseAdPresenter implements BannerAdPresenter {
    public WeakReference<BannerAdPresenter.Listener> j = new WeakReference<>(null);

    /** Its interactor callback; this$0 is the presenter it belongs to. */
    public static class c_2 {
        public final RichMediaBannerPresenter this$0;

        public c_2(RichMediaBannerPresenter presenter) {
            this$0 = presenter;
        }
    }
}
