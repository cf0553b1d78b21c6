/* Stand-in for com.smaato.sdk.richmedia.mraid.presenter.OrientationManager (not served): keeps the orientation an expanded ad replaced */
package com.smaato.sdk.richmedia.mraid.presenter;

public class OrientationManager {
    public Integer savedOrientation;
}
