/* Stand-in for com.smaato.sdk.video.vast.build.InLineChecker (not served): the VAST in line checker */
package com.smaato.sdk.video.vast.build;

public class InLineChecker {
}
