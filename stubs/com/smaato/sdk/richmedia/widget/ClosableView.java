/* Stand-in for com.smaato.sdk.richmedia.widget.ClosableView (not served): a view with a close button */
package com.smaato.sdk.richmedia.widget;

/** A view with a close button. */
public class ClosableView {
    /** Told when the close button is clicked. */
    public interface OnCloseClickListener {
        void onCloseClick();
    }
}
