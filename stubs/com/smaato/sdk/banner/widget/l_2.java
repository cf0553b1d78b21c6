/* Stand-in for com.smaato.sdk.banner.widget.l_2 (not served): a minified banner task */
package com.smaato.sdk.banner.widget;

/** A task on the banner's loader; remembers having run. */
public final class l_2 implements Runnable {
    public final BannerViewLoader loader;
    public final int kind;
    public boolean ran;

    public l_2(BannerViewLoader loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public void run() {
        ran = true;
    }
}
