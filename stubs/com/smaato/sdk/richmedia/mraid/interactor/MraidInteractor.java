/* Stand-in for com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor (not served): the MRAID interactor */
package com.smaato.sdk.richmedia.mraid.interactor;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

/** The MRAID state of an ad: d is the expand URL; c receives the processed changes. */
public class MraidInteractor {
    public Callback c;
    public String d;
    public final List<String> eventListeners = new ArrayList<>();
    public int volume;
    public int maxVolume;

    public void handleAddEventListener(String event) {
        eventListeners.add(event);
    }

    public void handleAudioVolumeLevelChange(int volume, int maxVolume) {
        this.volume = volume;
        this.maxVolume = maxVolume;
    }

    public interface Callback {
        void processVisibilityParamsCheck();

        void processError(String action, String message);

        void processCollapse();

        void processLoadCompleted();

        void processExpand(String url);

        void processCurrentPositionChange(Rect rect);

        void processDefaultPositionChange(Rect rect);

        void processScreenSizeChange(Rect rect);
    }
}
