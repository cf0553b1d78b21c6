/* Stand-in for com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory (not served): the MRAID ad states */
package com.smaato.sdk.richmedia.mraid.dataprovider;

public final class MraidStateMachineFactory {
    public enum State { LOADING, DEFAULT, EXPANDED, RESIZED, HIDDEN, RESIZE_IN_PROGRESS, EXPAND_IN_PROGRESS, COLLAPSE_IN_PROGRESS }
}
