/* Stand-in for com.smaato.sdk.banner.widget.f_2 (not served): a minified banner task */
package com.smaato.sdk.banner.widget;

/** A task on the banner's view; remembers having run. */
public final class f_2 implements Runnable {
    public final BannerView view;
    public final int kind;
    public boolean ran;

    public f_2(BannerView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        ran = true;
    }
}
