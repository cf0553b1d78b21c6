/* Stand-in for com.smaato.sdk.core.ui.WatermarkImageButton (not served): the SDK's watermark button */
package com.smaato.sdk.core.ui;

import android.content.Context;
import android.widget.ImageButton;

public class WatermarkImageButton extends ImageButton {
    public WatermarkImageButton(Context context) {
        super(context);
    }
}
