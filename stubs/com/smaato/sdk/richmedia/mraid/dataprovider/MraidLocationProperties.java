/* Stand-in for com.smaato.sdk.richmedia.mraid.dataprovider.MraidLocationProperties (not served): the device location as MRAID reports it */
package com.smaato.sdk.richmedia.mraid.dataprovider;

public class MraidLocationProperties {
}
