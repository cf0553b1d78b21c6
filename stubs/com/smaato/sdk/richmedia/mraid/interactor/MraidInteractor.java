/* Stand-in for com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor (not served): the MRAID interactor */
package com.smaato.sdk.richmedia.mraid.interactor;

import android.graphics.Rect;

import com.smaato.sdk.core.util.notifier.ChangeSender;

import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAppOrientation;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAudioVolumeLevel;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidExposureProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidLocationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidResizeProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;
import com.smaato.sdk.richmedia.mraid.dataprovider.PlacementType;

import java.util.ArrayList;
import java.util.List;

/** The MRAID state of an ad: d is the expand URL; c receives the processed changes. */
public class MraidInteractor {
    public final MraidDataProvider a = new MraidDataProvider();
    public Callback c;
    public String d;
    public final List<String> eventListeners = new ArrayList<>();
    public int volume;
    public int maxVolume;
    public MraidAppOrientation orientation;
    public Rect screenSize;
    public Rect maxSize;
    public MraidOrientationProperties orientationProperties;
    public Rect defaultPosition;
    public Rect currentPosition;
    public MraidExposureProperties exposure;
    public boolean viewable;
    public MraidLocationProperties location;
    public MraidResizeProperties resizeProperties;
    public boolean closed;

    public void handleAddEventListener(String event) {
        eventListeners.add(event);
    }

    public void handleAudioVolumeLevelChange(int volume, int maxVolume) {
        this.volume = volume;
        this.maxVolume = maxVolume;
    }

    public void handleDefaultPositionChange(Rect position) {
        defaultPosition = position;
    }

    public void handleCurrentPositionChange(Rect position) {
        currentPosition = position;
    }

    public void handleExposureChange(MraidExposureProperties exposure) {
        this.exposure = exposure;
    }

    public void handleViewableChange(boolean viewable) {
        this.viewable = viewable;
    }

    public void handleLocationPropertiesChange(MraidLocationProperties location) {
        this.location = location;
    }

    public void handleResize(MraidResizeProperties properties) {
        resizeProperties = properties;
    }

    public void handleClose() {
        closed = true;
    }

    public void handleOrientationPropertiesChange(MraidOrientationProperties properties) {
        orientationProperties = properties;
    }

    public void handleOrientationChange(MraidAppOrientation orientation) {
        this.orientation = orientation;
    }

    public void handleScreenSizeInDpChange(Rect size) {
        screenSize = size;
    }

    public void handleScreenMaxSizeInDpChange(Rect size) {
        maxSize = size;
    }

    /** Sends the MRAID state to the ad's JavaScript. */
    public static class MraidDataProvider {
        public final ChangeSender<MraidStateMachineFactory.State> stateChangeSender = new ChangeSender<>();

        public ChangeSender<MraidStateMachineFactory.State> getStateChangeSender() {
            return stateChangeSender;
        }
    }

    public interface Callback {
        void processOrientationPropertiesChange(MraidOrientationProperties properties);

        void processExposureChange(MraidExposureProperties properties);

        void processStateChange(MraidStateMachineFactory.State state);

        void processCurrentAppOrientationChange(MraidAppOrientation orientation);

        void processAudioVolumeChange(MraidAudioVolumeLevel level);

        void processLocationPropertiesChange(MraidLocationProperties properties);

        void processViewableChange(Boolean viewable);

        void processMaxSizeChange(Rect size);

        void processPlacementType(PlacementType placementType);

        void processVisibilityParamsCheck();

        void processRestoreOriginalOrientation();

        void processHide();

        void processPlayVideo(String url);

        void processResize(MraidResizeProperties properties);

        void processError(String action, String message);

        void processCollapse();

        void processLoadCompleted();

        void processExpand(String url);

        void processCurrentPositionChange(Rect rect);

        void processDefaultPositionChange(Rect rect);

        void processScreenSizeChange(Rect rect);
    }
}
