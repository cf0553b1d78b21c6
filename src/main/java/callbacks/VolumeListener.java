/*
 * Passes each audio volume change from the observer, with both integers unchanged and in order,
 * straight to the MRAID presenter's interactor.
 */
package callbacks;

import com.smaato.sdk.richmedia.mraid.dataprovider.AudioVolumeObserver;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;

public final class VolumeListener implements AudioVolumeObserver.Listener {
    public final MraidPresenterImpl presenter;

    public VolumeListener(MraidPresenterImpl mraidPresenterImpl) {
        this.presenter = mraidPresenterImpl;
    }

    @Override
    public final void onVolumeChange(int i, int i2) {
        presenter.interactor.handleAudioVolumeLevelChange(i, i2);
    }
}
