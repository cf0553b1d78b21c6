/* Stand-in for com.smaato.sdk.core.ad.FullscreenAdDimensionMapper (not served): maps the screen to a fullscreen ad size */
package com.smaato.sdk.core.ad;

public class FullscreenAdDimensionMapper {
}
