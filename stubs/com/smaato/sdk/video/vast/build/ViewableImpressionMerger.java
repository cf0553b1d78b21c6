/* Stand-in for com.smaato.sdk.video.vast.build.ViewableImpressionMerger (not served): the VAST viewable impression merger */
package com.smaato.sdk.video.vast.build;

public class ViewableImpressionMerger {
}
