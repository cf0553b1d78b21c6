/*
 * Turns each value from a ChangeNotifier into a consumer bound to that value, and hands it to
 * Objects.onNotNull together with the interactor's field c. The action code fixes the expected
 * value type: location properties, app orientation, a current-position Rect, a screen-size Rect,
 * an MRAID state, or a Boolean for any other code. A value of the wrong type throws
 * ClassCastException at the cast.
 */
package app.callbacks;

import android.graphics.Rect;

import com.smaato.sdk.banner.widget.BannerActionConsumer;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.notifier.ChangeNotifier;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAppOrientation;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidLocationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

import ad.wiring.TypedConsumer;

public final class MraidPropertyListener implements ChangeNotifier.Listener {
    public final int action;

    public final MraidInteractor interactor;

    public MraidPropertyListener(MraidInteractor interactor, int action) {
        this.action = action;
        this.interactor = interactor;
    }

    @Override
    public final void onNextValue(Object value) {
        switch (action) {
            case 0:
                final MraidLocationProperties mraidLocationProperties = (MraidLocationProperties) value;
                Objects.onNotNull(this.interactor.c, new BannerActionConsumer(mraidLocationProperties, 18));
                break;
            case 1:
                final MraidAppOrientation mraidAppOrientation = (MraidAppOrientation) value;
                Objects.onNotNull(this.interactor.c, new TypedConsumer(mraidAppOrientation, 25));
                break;
            case 2:
                final Rect rect = (Rect) value;
                // RectConsumer action 0 routes the rect to processCurrentPositionChange; action 1
                // in the next case routes it to processScreenSizeChange.
                Objects.onNotNull(this.interactor.c, new RectConsumer(0, rect));
                break;
            case 3:
                final Rect rect2 = (Rect) value;
                Objects.onNotNull(this.interactor.c, new RectConsumer(1, rect2));
                break;
            case 4:
                final MraidStateMachineFactory.State state = (MraidStateMachineFactory.State) value;
                Objects.onNotNull(this.interactor.c, new TypedConsumer(state, 24));
                break;
            // Negative codes and any code above 4 land here and expect a Boolean value.
            default:
                final Boolean b = (Boolean) value;
                Objects.onNotNull(this.interactor.c, new BannerActionConsumer(b, 19));
                break;
        }
    }
}
