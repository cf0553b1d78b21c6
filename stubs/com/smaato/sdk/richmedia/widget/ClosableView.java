/* Stand-in for com.smaato.sdk.richmedia.widget.ClosableView (not served): a view with a close button */
package com.smaato.sdk.richmedia.widget;

import android.content.Context;
import android.widget.FrameLayout;

/** A view with a close button; tells its listener when closed. */
public class ClosableView extends FrameLayout {
    public OnCloseClickListener onCloseClickListener;

    public ClosableView(Context context) {
        super(context);
    }

    public void callOnCloseListener() {
        if (onCloseClickListener != null) {
            onCloseClickListener.onCloseClick();
        }
    }

    /** Told when the close button is clicked. */
    public interface OnCloseClickListener {
        void onCloseClick();
    }
}
