/*
 * Groups unrelated one-step actions behind a single Consumer. The kind fixed at construction
 * chooses the action and how target and the accepted object are cast. Kinds 0 and 1 set properties
 * on Verification and Wrapper builders. The other kinds act on video player parts: calling clear
 * on the presenter's g, building a visibility tracker, reporting duration and volume, attaching a
 * surface and starting playback, forwarding touch coordinates, queueing a Tracking, reporting a
 * destroyed surface, and hiding a view with animation. Kind 5 builds a kind 3 instance internally,
 * so those two work as a pair.
 */
package vast.parser.callbacks;

import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.smaato.sdk.core.api.ImpressionCountingType;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.utils.AnimationHelper;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.player.VideoPlayer;
import com.smaato.sdk.video.vast.player.VideoPlayerView;
import com.smaato.sdk.video.vast.player.VideoPlaybackController;
import com.smaato.sdk.video.vast.widget.VastSurfaceHolder;
import com.smaato.sdk.video.vast.widget.element.VastElementView;
import vast.player.callbacks.FloatPairConsumer;
import vast.player.callbacks.VisibilityHappenListener;

import java.util.LinkedList;
import java.util.List;

public final class MediaActionConsumer implements Consumer {
    // selects which action accept performs on the target
    public final int kind;
    /**
     * The type of target depends on the kind: builder, presenter, controller, player, Surface,
     * MotionEvent, Tracking, SurfaceHolder or AnimationHelper. A mismatch throws
     * ClassCastException in accept.
     */
    public final Object target;

    public MediaActionConsumer(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(final Object o) {
        switch (this.kind) {
            case 0: {
                ((Verification.Builder) this.target).setVerificationParameters((String) o);
                return;
            }
            case 1: {
                ((Wrapper.Builder) this.target).setAdVerifications((List) o);
                return;
            }
            case 2: {
                ((VastVideoPlayerPresenter) this.target).g.clear();
                return;
            }
            case 3: {
                final VideoPlaybackController playerController = (VideoPlaybackController) this.target;
                // The tracker gets a VisibilityHappenListener bound to this controller, plus the
                // controller's h counting type, or ImpressionCountingType.STANDARD when h is null.
                // The result is stored through set on f.
                playerController.f.set(playerController.c.createTracker((VideoPlayerView) o, new VisibilityHappenListener(playerController, 0), (playerController.h != null) ? playerController.h : ImpressionCountingType.STANDARD));
                return;
            }
            case 4: {
                final VideoPlayer videoPlayer = (VideoPlayer) this.target;
                ((VideoPlaybackController.Listener) o).b(videoPlayer.getDuration(), videoPlayer.getCurrentVolume());
                return;
            }
            case 5: {
                final Surface surface = (Surface) this.target;
                final VideoPlaybackController playerController = (VideoPlaybackController) o;
                // Runs kind 3 on the value from i, with this controller as target. When that value
                // is present, a tracker is created before the surface is handed to the player and
                // before start is called.
                Objects.onNotNull(playerController.i.get(), new MediaActionConsumer(playerController, 3));
                playerController.videoPlayer.setSurface(surface);
                playerController.videoPlayer.start();
                return;
            }
            case 6: {
                final MotionEvent motionEvent = (MotionEvent) this.target;
                final VideoPlaybackController playerController = (VideoPlaybackController) o;
                final float x = motionEvent.getX();
                final float y = motionEvent.getY();
                // The coordinates come from the event captured at construction. FloatPairConsumer
                // kind 1 receives them only through Objects.onNotNull on g.
                Objects.onNotNull(playerController.g, new FloatPairConsumer(x, y, 1));
                return;
            }
            case 7: {
                ((LinkedList) o).add((Tracking) this.target);
                return;
            }
            case 8: {
                final SurfaceHolder surfaceHolder = (SurfaceHolder) this.target;
                final Surface surface2 = surfaceHolder.getSurface();
                // getSurface can return null, and the listener is called only when a surface
                // exists, so it is never passed null.
                if (surface2 != null) {
                    ((VastSurfaceHolder.OnSurfaceDestroyedListener) o).onSurfaceDestroyed(surface2);
                }
                return;
            }
            // Any kind from 9 up, or a negative kind, hides the accepted VastElementView through
            // the target AnimationHelper.
            default: {
                ((AnimationHelper) this.target).hideWithAnim((VastElementView) o);
                return;
            }
        }
    }
}
