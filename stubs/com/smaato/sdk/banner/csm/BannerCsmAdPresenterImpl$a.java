/* Stand-in for com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl$a (not served): a callback of the CSM banner presenter */
package com.smaato.sdk.banner.csm;

/** A callback of the CSM banner presenter; this$0 is the presenter. */
public class BannerCsmAdPresenterImpl$a {
    public final BannerCsmAdPresenterImpl this$0;

    public BannerCsmAdPresenterImpl$a(BannerCsmAdPresenterImpl presenter) {
        this$0 = presenter;
    }
}
