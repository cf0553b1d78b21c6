/* Stand-in for com.smaato.sdk.image.ad.StaticImageAdController$AttachListener (not served): the controller's view attach listener */
package com.smaato.sdk.image.ad;

/** Listens to the ad view's attachment; this$0 is the controller. */
public class StaticImageAdController$AttachListener {
    public final StaticImageAdController this$0;

    public StaticImageAdController$AttachListener(StaticImageAdController controller) {
        this$0 = controller;
    }
}
