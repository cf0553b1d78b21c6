package app.callbacks;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;

import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import callbacks.VolumeListener;

@RunWith(RobolectricTestRunner.class)
public class MraidCallbacksTest {
    public final List<String> calls = new ArrayList<>();
    public final MraidInteractor.Callback callback = new MraidInteractor.Callback() {
        public void processExpand(String url) { calls.add("expand " + url); }
        public void processCurrentPositionChange(Rect rect) { calls.add("current " + rect.width()); }
        public void processDefaultPositionChange(Rect rect) { calls.add("default " + rect.width()); }
        public void processScreenSizeChange(Rect rect) { calls.add("screen " + rect.width()); }
        public void processVisibilityParamsCheck() { calls.add("visibility check"); }
        public void processError(String action, String message) { calls.add(action + ": " + message); }
        public void processCollapse() { calls.add("collapse"); }
        public void processLoadCompleted() { calls.add("loaded"); }
    };

    @Test
    public void rectChangesReachTheCallbackByKind() {
        Rect rect = new Rect(0, 0, 320, 50);
        new RectConsumer(0, rect).accept(callback);
        new RectConsumer(1, rect).accept(callback);
        new RectConsumer(2, rect).accept(callback);
        assertEquals(List.of("current 320", "screen 320", "default 320"), calls);
    }

    @Test
    public void interactorActionsExpandOrListenAndVolumeChangesReachTheInteractor() {
        MraidInteractor interactor = new MraidInteractor();
        interactor.d = "https://expand";
        new MraidInteractorConsumer(interactor, 0).accept(callback);
        new MraidInteractorConsumer(interactor, 1).accept("viewableChange");
        assertEquals(List.of("expand https://expand"), calls);
        assertEquals(List.of("viewableChange"), interactor.eventListeners);

        new VolumeListener(new MraidPresenterImpl(interactor)).onVolumeChange(3, 15);
        assertEquals(3, interactor.volume);
        assertEquals(15, interactor.maxVolume);
    }
}
