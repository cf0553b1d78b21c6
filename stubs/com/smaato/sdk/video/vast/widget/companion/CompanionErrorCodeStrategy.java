/* Stand-in for com.smaato.sdk.video.vast.widget.companion.CompanionErrorCodeStrategy (not served): picks VAST companion error codes */
package com.smaato.sdk.video.vast.widget.companion;

public class CompanionErrorCodeStrategy {
}
