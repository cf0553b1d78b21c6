/* Stand-in for com.smaato.sdk.richmedia.mraid.dataprovider.MraidSupportsProperties (not served): the MRAID features the device supports */
package com.smaato.sdk.richmedia.mraid.dataprovider;

public class MraidSupportsProperties {
}
