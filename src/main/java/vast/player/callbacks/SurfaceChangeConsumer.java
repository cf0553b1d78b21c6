/*
 * Consumer for surface size changes with two modes. Any non-zero mode treats target as a
 * SurfaceHolder and calls the OnSurfaceChangedListener given to accept with the holder's current
 * surface and the stored width and height. Mode 0 is the variant that SurfaceChangedListener
 * creates with a Surface as target, and it takes a VideoPlaybackController as its argument.
 */
package vast.player.callbacks;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.player.VideoPlayerView;
import com.smaato.sdk.video.vast.player.VideoPlaybackController;
import com.smaato.sdk.video.vast.widget.VastSurfaceHolder;

public final class SurfaceChangeConsumer implements Consumer {
    // Selects the action performed by accept()
    public final int mode;
    /**
     * A SurfaceHolder in non-zero modes; SurfaceChangedListener passes a Surface in mode 0.
     */
    public final Object target;
    public final int width;
    public final int height;

    public SurfaceChangeConsumer(int width, int height, int mode, Object target) {
        this.mode = mode;
        this.target = target;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                VideoPlaybackController presenter = (VideoPlaybackController) obj;
                int ignored = VideoPlayerView.g;
                presenter.getClass();
                return;
            default:
                SurfaceHolder surfaceHolder = (SurfaceHolder) this.target;
                VastSurfaceHolder.OnSurfaceChangedListener onSurfaceChangedListener = (VastSurfaceHolder.OnSurfaceChangedListener) obj;
                Surface surface = surfaceHolder.getSurface();
                // When getSurface yields null, the listener is skipped and accept returns
                // silently.
                if (surface != null) {
                    onSurfaceChangedListener.onSurfaceChanged(surface, this.width, this.height);
                    return;
                }
                return;
        }
    }
}
