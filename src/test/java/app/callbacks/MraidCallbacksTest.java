/*
 * Exercises small adapters that route MRAID events to an MraidInteractor.Callback, to the
 * interactor's fields, or to the presenter. The callback field logs every call as a readable
 * string in calls. Both fields are public, so other test classes can build this class and reuse
 * the recorder and its log. Each test builds an adapter with a numeric kind, feeds it a value, and
 * compares either the ordered log or the state stored on the interactor. The property and value
 * listeners reach the callback only while interactor.c is set.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;

import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAppOrientation;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAudioVolumeLevel;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidExposureProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidLocationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;
import com.smaato.sdk.richmedia.mraid.dataprovider.PlacementType;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import org.robolectric.RuntimeEnvironment;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import callbacks.OrientationListener;
import callbacks.PresenterConsumer;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidResizeProperties;
import callbacks.VolumeListener;

@RunWith(RobolectricTestRunner.class)
public class MraidCallbacksTest {
    public final List<String> calls = new ArrayList<>();
    /**
     * Each method appends a distinct string, reducing a Rect to its width and a value object to
     * one field. This keeps the expected lists short while still telling the kinds apart.
     */
    public final MraidInteractor.Callback callback = new MraidInteractor.Callback() {
        public void processExpand(String url) { calls.add("expand " + url); }
        public void processCurrentPositionChange(Rect rect) { calls.add("current " + rect.width()); }
        public void processDefaultPositionChange(Rect rect) { calls.add("default " + rect.width()); }
        public void processScreenSizeChange(Rect rect) { calls.add("screen " + rect.width()); }
        public void processVisibilityParamsCheck() { calls.add("visibility check"); }
        public void processRestoreOriginalOrientation() { calls.add("restore orientation"); }
        public void processHide() { calls.add("hide"); }
        public void processPlayVideo(String url) { calls.add("play " + url); }
        public void processResize(MraidResizeProperties p) { calls.add("resize to " + p); }
        public void processError(String action, String message) { calls.add(action + ": " + message); }
        public void processCollapse() { calls.add("collapse"); }
        public void processLoadCompleted() { calls.add("loaded"); }
        public void processOrientationPropertiesChange(MraidOrientationProperties p) { calls.add("orientation properties"); }
        public void processExposureChange(MraidExposureProperties p) { calls.add("exposure " + p.exposedPercentage); }
        public void processStateChange(MraidStateMachineFactory.State s) { calls.add("state " + s); }
        public void processCurrentAppOrientationChange(MraidAppOrientation o) { calls.add("app orientation " + o.orientation); }
        public void processAudioVolumeChange(MraidAudioVolumeLevel l) { calls.add("volume " + l.volumePercentage); }
        public void processLocationPropertiesChange(MraidLocationProperties p) { calls.add("location"); }
        public void processViewableChange(Boolean viewable) { calls.add("viewable " + viewable); }
        public void processMaxSizeChange(Rect rect) { calls.add("max " + rect.width()); }
        public void processPlacementType(PlacementType type) { calls.add("placement " + type); }
    };

    @Test
    public void rectChangesReachTheCallbackByKind() {
        // A width of 320 shows up in every entry. Kinds 0, 1 and 2 map to current position, screen
        // size and default position, in that order.
        Rect rect = new Rect(0, 0, 320, 50);
        new RectConsumer(0, rect).accept(callback);
        new RectConsumer(1, rect).accept(callback);
        new RectConsumer(2, rect).accept(callback);
        assertEquals(List.of("current 320", "screen 320", "default 320"), calls);
    }

    @Test
    public void interactorActionsExpandOrListenAndVolumeChangesReachTheInteractor() {
        MraidInteractor interactor = new MraidInteractor();
        // Kind 0 reads the expand URL from field d and passes it to processExpand. Kind 1, given a
        // string, adds it to eventListeners and logs nothing.
        interactor.d = "https://expand";
        new MraidInteractorConsumer(interactor, 0).accept(callback);
        new MraidInteractorConsumer(interactor, 1).accept("viewableChange");
        assertEquals(List.of("expand https://expand"), calls);
        assertEquals(List.of("viewableChange"), interactor.eventListeners);

        // The presenter forwards both numbers unchanged: volume 3 of a maximum of 15 leaves 3 and
        // 15 on the interactor, not a ratio.
        new VolumeListener(new MraidPresenterImpl(interactor)).onVolumeChange(3, 15);
        assertEquals(3, interactor.volume);
        assertEquals(15, interactor.maxVolume);
    }

    @Test
    public void changedValuesReachTheCallbackWhileItIsSet() {
        MraidInteractor interactor = new MraidInteractor();
        // c is still null here, so the DEFAULT state is dropped and never logged. Only RESIZED,
        // sent after c is set, is recorded.
        new MraidPropertyListener(interactor, 4).onNextValue(MraidStateMachineFactory.State.DEFAULT);
        interactor.c = callback;
        new MraidPropertyListener(interactor, 4).onNextValue(MraidStateMachineFactory.State.RESIZED);
        new MraidPropertyListener(interactor, 5).onNextValue(false);
        // 50f is logged as "exposure 50.0" and 20.0 as "volume 20.0". Kind 3 then sends a 320-wide
        // Rect to the max-size callback.
        new MraidValueListener(interactor, 0).onNextValue(new MraidExposureProperties(50f, null));
        new MraidValueListener(interactor, 1).onNextValue(new MraidAudioVolumeLevel(20.0));
        new MraidValueListener(interactor, 3).onNextValue(new Rect(0, 0, 320, 480));
        // With the callback cleared, kind 5 still stores the orientation properties on the
        // interactor, so storing does not depend on c.
        interactor.c = null;
        MraidOrientationProperties orientation = new MraidOrientationProperties();
        new MraidValueListener(interactor, 5).onNextValue(orientation);
        assertEquals(orientation, interactor.orientationProperties);
        assertEquals(List.of("state RESIZED", "viewable false", "exposure 50.0", "volume 20.0", "max 320"), calls);
    }

    @Test
    public void anOrientationChangeRemeasuresTheAttachedView() {
        MraidInteractor interactor = new MraidInteractor();
        MraidPresenterImpl presenter = new MraidPresenterImpl(interactor);
        new OrientationListener(presenter).onOrientationChange();
        // With no view attached, the orientation change measures nothing and screenSize stays
        // null.
        assertEquals(null, interactor.screenSize);
        presenter.view = new RichMediaAdContentView(RuntimeEnvironment.getApplication());
        new OrientationListener(presenter).onOrientationChange();
        // Once a view is set, both sizes are taken from it, so screen size and max size come out
        // equal.
        assertEquals(interactor.screenSize, interactor.maxSize);
    }

    @Test
    public void presenterActionsMeasureResizeUnloadAndClose() {
        MraidInteractor interactor = new MraidInteractor();
        MraidPresenterImpl presenter = new MraidPresenterImpl(interactor);
        // k holds a location string that kind 0 copies unchanged into the interactor's location
        // properties.
        presenter.k = "52.5,13.4";
        new PresenterConsumer(presenter, 0).accept(new RichMediaAdContentView(RuntimeEnvironment.getApplication()));
        // A fresh view that has not been laid out yields an empty default rectangle, zero exposure
        // and not viewable.
        assertEquals(new Rect(), interactor.defaultPosition);
        assertEquals(0f, interactor.exposure.exposedPercentage, 0);
        assertEquals(false, interactor.viewable);
        assertEquals("52.5,13.4", interactor.location.location);
        MraidResizeProperties size = new MraidResizeProperties();
        // Kind 1 ignores its argument and stores, as the resize properties, whatever the supplier
        // in e returns.
        presenter.e = () -> size;
        new PresenterConsumer(presenter, 1).accept(null);
        assertEquals(size, interactor.resizeProperties);
        presenter.r = value -> calls.add(value.toString());
        // Kind 2 hands its argument to the consumer in r, which here logs it. Kind 3 then marks
        // the interactor closed.
        new PresenterConsumer(presenter, 2).accept(Whatever.INSTANCE);
        new PresenterConsumer(presenter, 3).accept(null);
        assertEquals(true, interactor.closed);
        assertEquals(List.of(Whatever.INSTANCE.toString()), calls);
    }
}
