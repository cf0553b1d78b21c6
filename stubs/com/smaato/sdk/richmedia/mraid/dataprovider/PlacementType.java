/* Stand-in for com.smaato.sdk.richmedia.mraid.dataprovider.PlacementType (not served): where an MRAID ad is placed */
package com.smaato.sdk.richmedia.mraid.dataprovider;

public enum PlacementType {
    INLINE, INTERSTITIAL
}
