/*
 * Carries one Rect and, on accept, passes it unchanged to the matching position or size method of
 * a MraidInteractor.Callback.
 */
package app.callbacks;

import android.graphics.Rect;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

public final class RectConsumer implements Consumer {
    public final int action;

    public final Rect rect;

    public RectConsumer(int action, Rect rect) {
        this.action = action;
        this.rect = rect;
    }

    @Override
    public final void accept(Object target) {
        // For example, action 1 calls processScreenSizeChange(rect). Action 2, or any code other
        // than 0 and 1, calls processDefaultPositionChange(rect).
        switch (action) {
            case 0:
                ((MraidInteractor.Callback) target).processCurrentPositionChange(rect);
                break;
            case 1:
                ((MraidInteractor.Callback) target).processScreenSizeChange(rect);
                break;
            default:
                ((MraidInteractor.Callback) target).processDefaultPositionChange(rect);
                break;
        }
    }
}
