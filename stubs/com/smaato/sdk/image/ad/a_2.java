/* Stand-in for com.smaato.sdk.image.ad.a_2 (not served): the image banner presenter */
package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.tracker.VisibilityTracker;

import java.util.concurrent.atomic.AtomicReference;

/** The image banner presenter (minified name); f holds its visibility tracker. */
public class a_2 implements BannerAdPresenter {
    public final AtomicReference<VisibilityTracker> f = new AtomicReference<>();
}
