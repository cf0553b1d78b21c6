/*
 * Groups several one-step actions behind one Consumer. The kind fixed at construction decides how
 * target and the accepted object are cast. Kind 0 sets a ViewableImpression id, and kind 1 calls a
 * on the controller, then detaches the surface and pauses. Kind 2 passes the player's j to
 * onVolumeChanged, and kind 3 reports an existing surface with its frame size. The default
 * attaches the target view to a presenter.
 */
package vast.parser.callbacks;

import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.ViewableImpression;
import com.smaato.sdk.video.vast.player.VideoPlayer;
import com.smaato.sdk.video.vast.player.VideoPlaybackController;
import com.smaato.sdk.video.vast.player.system.SystemMediaPlayer;
import com.smaato.sdk.video.vast.widget.VastSurfaceHolder;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

public final class ViewableImpressionConsumer implements Consumer {
    // selects which action accept performs on the target
    public final int kind;
    public final Object target;

    public ViewableImpressionConsumer(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(final Object o) {
        switch (this.kind) {
            case 0: {
                ((ViewableImpression.Builder) this.target).setId((String) o);
                return;
            }
            case 1: {
                final VideoPlaybackController playerController = (VideoPlaybackController) o;
                // The order is a on the controller, then setSurface(null), then pause. The target
                // is not used in this kind.
                playerController.a();
                final VideoPlayer videoPlayer = playerController.videoPlayer;
                videoPlayer.setSurface(null);
                videoPlayer.pause();
                return;
            }
            case 2: {
                final SystemMediaPlayer systemMediaPlayer = (SystemMediaPlayer) this.target;
                ((VideoPlayer.OnVolumeChangeListener) o).onVolumeChanged(systemMediaPlayer.j);
                return;
            }
            case 3: {
                final SurfaceHolder surfaceHolder = (SurfaceHolder) this.target;
                final Surface surface = surfaceHolder.getSurface();
                // Only an existing surface is reported, and its width and height come from the
                // holder's frame. For example, Rect(0, 0, 1080, 1920) gives 1080 and 1920.
                if (surface != null) {
                    final Rect surfaceFrame = surfaceHolder.getSurfaceFrame();
                    ((VastSurfaceHolder.OnSurfaceAvailableListener) o).onSurfaceAvailable(surface, surfaceFrame.width(), surfaceFrame.height());
                }
                return;
            }
            default: {
                ((VastElementPresenter) o).attachView((VastElementView) this.target);
                return;
            }
        }
    }
}
