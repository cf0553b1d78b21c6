/* Stand-in for com.smaato.sdk.video.vast.widget.icon.IconErrorCodeStrategy (not served): picks VAST icon error codes */
package com.smaato.sdk.video.vast.widget.icon;

public class IconErrorCodeStrategy {
}
