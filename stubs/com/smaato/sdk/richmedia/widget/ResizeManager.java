/* Stand-in for com.smaato.sdk.richmedia.widget.ResizeManager (not served): resizes an expanded ad */
package com.smaato.sdk.richmedia.widget;

public class ResizeManager {
    /** Told when a resize fails. */
    public interface Listener {
        void onResizeFailed(String reason);
    }
}
