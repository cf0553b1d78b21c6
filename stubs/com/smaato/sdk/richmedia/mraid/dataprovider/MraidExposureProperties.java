/* Stand-in for com.smaato.sdk.richmedia.mraid.dataprovider.MraidExposureProperties (not served): how much of an ad is exposed */
package com.smaato.sdk.richmedia.mraid.dataprovider;

import android.graphics.Rect;

public class MraidExposureProperties {
    public final float exposedPercentage;
    public final Rect visibleRect;

    public MraidExposureProperties(float exposedPercentage, Rect visibleRect) {
        this.exposedPercentage = exposedPercentage;
        this.visibleRect = visibleRect;
    }

    public static MraidExposureProperties valueOf(float exposedPercentage, Rect visibleRect) {
        return new MraidExposureProperties(exposedPercentage, visibleRect);
    }
}
