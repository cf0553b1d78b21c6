/* Stand-in for com.smaato.sdk.image.ad.a_2 (not served): the image banner presenter */
package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.core.tracker.VisibilityTracker;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;

/** The image banner presenter (minified name); f holds its visibility tracker, h its banner listener. */
public class a_2 extends BaseAdPresenter implements BannerAdPresenter {
    public final AtomicReference<VisibilityTracker> f = new AtomicReference<>();
    public WeakReference<BannerAdPresenter.Listener> h = new WeakReference<>(null);
}
