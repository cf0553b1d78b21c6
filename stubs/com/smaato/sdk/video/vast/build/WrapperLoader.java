/* Stand-in for com.smaato.sdk.video.vast.build.WrapperLoader (not served): the VAST wrapper loader */
package com.smaato.sdk.video.vast.build;

public class WrapperLoader {
}
