/* Stand-in for com.smaato.sdk.banner.widget.BlockingUtils (not served): the banner's blocking call helpers */
package com.smaato.sdk.banner.widget;

public class BlockingUtils {
}
