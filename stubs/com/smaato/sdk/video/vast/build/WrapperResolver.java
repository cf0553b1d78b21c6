/* Stand-in for com.smaato.sdk.video.vast.build.WrapperResolver (not served): the VAST wrapper resolver */
package com.smaato.sdk.video.vast.build;

public class WrapperResolver {
}
