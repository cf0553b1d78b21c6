/* Stand-in for com.smaato.sdk.core.linkhandler.LinkHandler (not served): opens an ad's links */
package com.smaato.sdk.core.linkhandler;

public class LinkHandler {
}
