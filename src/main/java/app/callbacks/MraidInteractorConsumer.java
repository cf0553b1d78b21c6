/*
 * Sends one MRAID step either to a callback or to the interactor. Action 0 calls processExpand on
 * a MraidInteractor.Callback with the interactor's field d, read at the moment accept runs. Any
 * other action treats target as a String and passes it to handleAddEventListener.
 */
package app.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

public final class MraidInteractorConsumer implements Consumer {
    public final int action;

    public final MraidInteractor interactor;

    public MraidInteractorConsumer(MraidInteractor interactor, int action) {
        this.action = action;
        this.interactor = interactor;
    }

    @Override
    public final void accept(Object target) {
        switch (action) {
            case 0:
                ((MraidInteractor.Callback) target).processExpand(this.interactor.d);
                break;
            default:
                this.interactor.handleAddEventListener((String) target);
                break;
        }
    }
}
