/* Stand-in for com.smaato.sdk.richmedia.mraid.bridge.ErrorListener (not served): told of MRAID command errors */
package com.smaato.sdk.richmedia.mraid.bridge;

public interface ErrorListener {
    void onError(String command, String message);
}
