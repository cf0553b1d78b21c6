/* Stand-in for com.smaato.sdk.banner.widget.BannerViewLoader (not served): the banner view loader */
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.ad.AutoReloadPolicy;

import java.util.concurrent.atomic.AtomicReference;

/** Loads a banner view's ads: b is its reload policy, k its reload action. */
public class BannerViewLoader {
    public final AutoReloadPolicy b = new AutoReloadPolicy();
    public final AtomicReference<Runnable> k = new AtomicReference<>();
}
