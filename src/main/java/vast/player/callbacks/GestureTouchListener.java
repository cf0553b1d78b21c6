/*
 * Routes every touch on the view it is attached to into the held GestureDetector and always
 * reports the event as consumed. Because of that, the view's own touch handling does not run, and
 * the detector alone decides how a gesture is interpreted.
 */
package vast.player.callbacks;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.smaato.sdk.video.vast.player.VideoPlayerView;

public final class GestureTouchListener implements View.OnTouchListener {
    public final GestureDetector gestureDetector;

    public GestureTouchListener(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int ignored = VideoPlayerView.g;
        this.gestureDetector.onTouchEvent(motionEvent);
        return true;
    }
}
