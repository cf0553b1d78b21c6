/*
 * Receives values from a ChangeNotifier and, for codes 0 to 4, wraps each in a consumer passed to
 * Objects.onNotNull along with the interactor's field c. The expected types by code are exposure
 * properties, audio volume level, a Rect for the default position, another Rect, and a List. Any
 * other code treats the value as MraidOrientationProperties and calls the interactor itself.
 */
package app.callbacks;

import android.graphics.Rect;

import com.smaato.sdk.banner.widget.BannerActionConsumer;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.notifier.ChangeNotifier;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAudioVolumeLevel;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidExposureProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

import ad.wiring.TypedConsumer;

import java.util.List;

public final class MraidValueListener implements ChangeNotifier.Listener {
    public final int action;

    public final MraidInteractor interactor;

    public MraidValueListener(MraidInteractor interactor, int action) {
        this.action = action;
        this.interactor = interactor;
    }

    @Override
    public final void onNextValue(Object value) {
        switch (action) {
            case 0:
                final MraidExposureProperties mraidExposureProperties = (MraidExposureProperties) value;
                Objects.onNotNull(this.interactor.c, new TypedConsumer(mraidExposureProperties, 23));
                break;
            case 1:
                final MraidAudioVolumeLevel mraidAudioVolumeLevel = (MraidAudioVolumeLevel) value;
                Objects.onNotNull(this.interactor.c, new BannerActionConsumer(mraidAudioVolumeLevel, 17));
                break;
            case 2:
                final Rect rect = (Rect) value;
                // RectConsumer action 2 reaches its default branch, which calls
                // processDefaultPositionChange.
                Objects.onNotNull(this.interactor.c, new RectConsumer(2, rect));
                break;
            case 3:
                final Rect rect2 = (Rect) value;
                // Unlike case 2, this Rect goes through BannerActionConsumer rather than
                // RectConsumer.
                Objects.onNotNull(this.interactor.c, new BannerActionConsumer(rect2, 20));
                break;
            case 4:
                final List list = (List) value;
                Objects.onNotNull(interactor.c, new com.smaato.sdk.core.openmeasurement.b_2(list, 2));
                break;
            // This is the only branch that calls the interactor directly instead of going through
            // field c, and it also covers negative codes.
            default:
                this.interactor.handleOrientationPropertiesChange((MraidOrientationProperties) value);
                break;
        }
    }
}
