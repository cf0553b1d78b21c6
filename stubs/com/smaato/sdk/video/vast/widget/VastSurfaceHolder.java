/* Stand-in for com.smaato.sdk.video.vast.widget.VastSurfaceHolder (not served): the video surface listeners */
package com.smaato.sdk.video.vast.widget;

import android.view.Surface;

public class VastSurfaceHolder {
    public interface OnSurfaceAvailableListener {
        void onSurfaceAvailable(Surface surface, int width, int height);
    }

    public interface OnSurfaceChangedListener {
        void onSurfaceChanged(Surface surface, int width, int height);
    }

    public interface OnSurfaceDestroyedListener {
        void onSurfaceDestroyed(Surface surface);
    }
}
